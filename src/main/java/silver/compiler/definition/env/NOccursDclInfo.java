/*
 * Runtime node base for the OccursDclInfo nonterminal, carrying two annotations, sourceGrammar and
 * sourceLocation, which are stored as raw objects and resolved on first read through Util.demand.
 * Attribute counts, attribute-name tables and default synthesized attributes are static arrays
 * shared by all instances, and the count and name accessors index into them. DecorationSiteWrapper
 * makes an already decorated node usable where an undecorated one is expected by forwarding to it,
 * and Nonterminalton reports the nonterminal's name and inherited-attribute names.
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

public abstract class NOccursDclInfo extends Node implements AsourceGrammar, AsourceLocation {
  /**
   * Both counts are read from Init once, when this class initializes, and fix the lengths of the
   * three static arrays below.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__OccursDclInfo;
  public static final int num_syn_attrs = Init.count_syn__ON__OccursDclInfo;
  /**
   * These arrays start out filled with nulls, and an index outside 0 to length minus 1 in the
   * accessors below throws ArrayIndexOutOfBoundsException.
   */
  public static final String[] occurs_inh = new String[NOccursDclInfo.num_inh_attrs];
  public static final String[] occurs_syn = new String[NOccursDclInfo.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NOccursDclInfo.num_syn_attrs];

  /**
   * The getter passes the stored object through Util.demand, casts it to StringCatter and writes
   * the result back into the field, so later reads store the cast value.
   */
  protected Object anno_silver_compiler_definition_env_sourceGrammar;
  @Override public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { StringCatter result = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = result; return result; }
  protected Object anno_silver_compiler_definition_env_sourceLocation;
  @Override public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() { NLocation result = (NLocation)Util.demand(anno_silver_compiler_definition_env_sourceLocation); anno_silver_compiler_definition_env_sourceLocation = result; return result; }

  protected  NOccursDclInfo(boolean isUnique, final Object annotation_sourceGrammar,final Object annotation_sourceLocation) {
    super(isUnique);
    this.anno_silver_compiler_definition_env_sourceGrammar = annotation_sourceGrammar;
    this.anno_silver_compiler_definition_env_sourceLocation = annotation_sourceLocation;
  }
  public final String[] getAnnoNames() {
    return new String[] {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
  }
  /**
   * Matches the full qualified name exactly: "silver:compiler:definition:env:sourceLocation"
   * returns the resolved NLocation, any other string throws SilverInternalError, and null throws
   * NullPointerException from equals.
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
    return NOccursDclInfo.num_syn_attrs;
  }
  public final Lazy getDefaultSynthesized(int synIndex) {
    return NOccursDclInfo.defaultSynthesizedAttributes[synIndex];
  }
  public final String getNameOfSynAttr(int synIndex) {
    return NOccursDclInfo.occurs_syn[synIndex];
  }
  public final int getNumberOfInhAttrs() {
    return NOccursDclInfo.num_inh_attrs;
  }
  public final String getNameOfInhAttr(int inhIndex) {
    return NOccursDclInfo.occurs_inh[inhIndex];
  }

  /**
   * Stands in for an existing DecoratedNode: decoration and structural queries go to the wrapped
   * node, and the rest of the members throw.
   */
  public static final class DecorationSiteWrapper extends NOccursDclInfo {
    private DecoratedNode ref;

    /**
     * Passes isUnique as true and copies both annotations through their getters, so they are
     * resolved here; ref.getNode() must be an NOccursDclInfo or the cast throws
     * ClassCastException.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true,((NOccursDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(),
                 ((NOccursDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
      this.ref = ref;
    }
    /**
     * Returns whatever ref.decorate gives for the same parent and inherited attributes, so the
     * wrapped node's decoration is reused instead of building one for the wrapper.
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
     * From here to the end of the class each method throws SilverInternalError, so reading locals,
     * forwarding, child inherited attributes or synthesized attributes from the wrapper itself
     * fails at once.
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

  public static final RTTIManager.Nonterminalton<NOccursDclInfo> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NOccursDclInfo> {
    public String getName() {
      return "silver:compiler:definition:env:OccursDclInfo";
    }

    /**
     * Returns the static occurs_inh array itself, not a copy, so a change made through it is seen
     * by every user of this class.
     */
    public String[] getOccursInh() {
      return NOccursDclInfo.occurs_inh;
    }
  }
}
