/*
 * Runtime node base for the TypeDclInfo nonterminal, holding sourceGrammar and sourceLocation
 * annotations that are demanded and cached in place on first read. Per-nonterminal attribute
 * metadata, meaning counts, inherited and synthesized attribute names and default synthesized
 * attributes, is kept in static arrays shared by all instances and read by index through the
 * accessor methods. DecorationSiteWrapper lets an existing decoration be passed where an
 * undecorated node is expected by forwarding decoration to it, and Nonterminalton describes the
 * nonterminal for runtime type information.
 */
package silver.compiler.definition.env;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import silver.core.NLocation;

public abstract class NTypeDclInfo extends Node implements AsourceGrammar, AsourceLocation {
  /**
   * Counts come from Init when this class initializes, and they set the fixed lengths of the
   * arrays below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__TypeDclInfo;
  public static final int num_syn_attrs = Init.count_syn__ON__TypeDclInfo;
  public static final String[] occurs_inh = new String[NTypeDclInfo.num_inh_attrs];
  public static final String[] occurs_syn = new String[NTypeDclInfo.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NTypeDclInfo.num_syn_attrs];

  /**
   * Holds the value passed to the constructor; the getter below resolves it with Util.demand,
   * casts it to StringCatter and overwrites the field with that result.
   */
  protected Object anno_silver_compiler_definition_env_sourceGrammar;
  @Override public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { StringCatter result = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = result; return result; }
  protected Object anno_silver_compiler_definition_env_sourceLocation;
  @Override public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() { NLocation result = (NLocation)Util.demand(anno_silver_compiler_definition_env_sourceLocation); anno_silver_compiler_definition_env_sourceLocation = result; return result; }

  protected  NTypeDclInfo(boolean isUnique, final Object annotation_sourceGrammar,final Object annotation_sourceLocation) {
    super(isUnique);
    this.anno_silver_compiler_definition_env_sourceGrammar = annotation_sourceGrammar;
    this.anno_silver_compiler_definition_env_sourceLocation = annotation_sourceLocation;
  }
  public final String[] getAnnoNames() {
    return new String[] {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
  }
  /**
   * For example, "silver:compiler:definition:env:sourceGrammar" yields the resolved StringCatter;
   * an unknown name throws SilverInternalError and a null name throws NullPointerException.
   */
  public final Object getAnno(String attrName) {
    if (attrName.equals("silver:compiler:definition:env:sourceGrammar")) {
      return getAnno_silver_compiler_definition_env_sourceGrammar();
    }
    if (attrName.equals("silver:compiler:definition:env:sourceLocation")) {
      return getAnno_silver_compiler_definition_env_sourceLocation();
    }
    throw new SilverInternalError("Invalid annotation " + attrName);
  }
  public final int getNumberOfSynAttrs() {
    return NTypeDclInfo.num_syn_attrs;
  }
  public final Lazy getDefaultSynthesized(int synIndex) {
    return NTypeDclInfo.defaultSynthesizedAttributes[synIndex];
  }
  /**
   * Returns null for a slot not yet filled and throws ArrayIndexOutOfBoundsException for an index
   * outside 0 to num_syn_attrs minus 1.
   */
  public final String getNameOfSynAttr(int synIndex) {
    return NTypeDclInfo.occurs_syn[synIndex];
  }
  public final int getNumberOfInhAttrs() {
    return NTypeDclInfo.num_inh_attrs;
  }
  public final String getNameOfInhAttr(int inhIndex) {
    return NTypeDclInfo.occurs_inh[inhIndex];
  }

  /**
   * Wrapper that presents an existing DecoratedNode as a TypeDclInfo node, forwarding decoration
   * and structure queries to it and refusing everything else.
   */
  public static final class DecorationSiteWrapper extends NTypeDclInfo {
    private DecoratedNode ref;

    /**
     * Uses isUnique true and resolves both annotations from the wrapped node at construction,
     * which must be an NTypeDclInfo or the cast throws ClassCastException.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true,((NTypeDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(),
                 ((NTypeDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
      this.ref = ref;
    }
    /**
     * Decoration is delegated to ref, so the result comes from the wrapped node and not from a new
     * decoration of this wrapper.
     */
    @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      return ref.decorate(parent,inh);
    }
    public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh, final DecoratedNode forward, final boolean initWithForward) {
      return ref.decorate(parent, inh, forward, initWithForward);
    }
    @Override public TypeRep getType() { return ref.getNode().getType(); }
    @Override public String getName() { return ref.getNode().getName(); }
    @Override public int getNumberOfChildren() { return ref.getNode().getNumberOfChildren(); }
    @Override public Object getChild(int c1) { return ref.getNode().getChild(c1); }
    @Override public Object getChildLazy(int c1) { return ref.getNode().getChildLazy(c1); }
    @Override public RTTIManager.Prodleton<? extends Node> getProdleton() { return ref.getNode().getProdleton(); }
    /**
     * Every method from here to the end of the class throws SilverInternalError, so using the
     * wrapper as a node to decorate in its own right fails immediately.
     */
    public Lazy getChildDecSite(int c1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getChildInheritedAttributes(int c1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public int getNumberOfLocalAttrs() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(int l1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocal(int l1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getLocalDecSite(int l1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(int l1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getLocalInheritedAttributes(int l1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean hasForward() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Node evalUndecorate(DecoratedNode context) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy[] getForwardInheritedAttributes() { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public Lazy getSynthesized(int s1) { throw new SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  public static final RTTIManager.Nonterminalton<NTypeDclInfo> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NTypeDclInfo> {
    public String getName() {
      return "silver:compiler:definition:env:TypeDclInfo";
    }

    /**
     * The returned array is the static field itself, so changes through it are visible everywhere.
     */
    public String[] getOccursInh() {
      return NTypeDclInfo.occurs_inh;
    }
  }
}
