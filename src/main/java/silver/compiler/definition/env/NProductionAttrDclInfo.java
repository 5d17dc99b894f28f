/*
 * Abstract runtime node type for ProductionAttrDclInfo values, with sourceGrammar and
 * sourceLocation annotations stored as raw objects and replaced by their resolved values on first
 * access. Static arrays sized from the Init counts hold the inherited and synthesized attribute
 * names and the default synthesized attributes, shared by every instance, and the accessor methods
 * index into them. DecorationSiteWrapper wraps a DecoratedNode so that decorating the wrapper
 * reuses that node, and Nonterminalton exposes the qualified nonterminal name and
 * inherited-attribute names to runtime type information.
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

public abstract class NProductionAttrDclInfo extends Node implements AsourceGrammar, AsourceLocation {
  public static final int num_inh_attrs = Init.count_inh__ON__ProductionAttrDclInfo;
  public static final int num_syn_attrs = Init.count_syn__ON__ProductionAttrDclInfo;
  /**
   * Sized once from the Init counts at class initialization; slots stay null until assigned, so
   * getNameOfInhAttr and getNameOfSynAttr can return null for an unset index.
   */
  public static final String[] occurs_inh = new String[NProductionAttrDclInfo.num_inh_attrs];
  public static final String[] occurs_syn = new String[NProductionAttrDclInfo.num_syn_attrs];
  public static final Lazy[] defaultSynthesizedAttributes = new Lazy[NProductionAttrDclInfo.num_syn_attrs];

  protected Object anno_silver_compiler_definition_env_sourceGrammar;
  @Override public final StringCatter getAnno_silver_compiler_definition_env_sourceGrammar() { StringCatter result = (StringCatter)Util.demand(anno_silver_compiler_definition_env_sourceGrammar); anno_silver_compiler_definition_env_sourceGrammar = result; return result; }
  /**
   * Same resolve-and-store-back pattern as sourceGrammar, with the result cast to NLocation; a
   * value of another type fails with ClassCastException on first read.
   */
  protected Object anno_silver_compiler_definition_env_sourceLocation;
  @Override public final NLocation getAnno_silver_compiler_definition_env_sourceLocation() { NLocation result = (NLocation)Util.demand(anno_silver_compiler_definition_env_sourceLocation); anno_silver_compiler_definition_env_sourceLocation = result; return result; }

  protected  NProductionAttrDclInfo(boolean isUnique, final Object annotation_sourceGrammar,final Object annotation_sourceLocation) {
    super(isUnique);
    this.anno_silver_compiler_definition_env_sourceGrammar = annotation_sourceGrammar;
    this.anno_silver_compiler_definition_env_sourceLocation = annotation_sourceLocation;
  }
  /**
   * Builds a new array on each call, so callers may modify it freely; the two names are exactly
   * the strings getAnno accepts.
   */
  public final String[] getAnnoNames() {
    return new String[] {"silver:compiler:definition:env:sourceGrammar","silver:compiler:definition:env:sourceLocation"};
  }
  /**
   * Any name other than the two qualified annotation names throws SilverInternalError rather than
   * returning null.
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
    return NProductionAttrDclInfo.num_syn_attrs;
  }
  /**
   * Returns the shared default slot for synIndex, null unless a Lazy has been stored there; the
   * index must lie below num_syn_attrs.
   */
  public final Lazy getDefaultSynthesized(int synIndex) {
    return NProductionAttrDclInfo.defaultSynthesizedAttributes[synIndex];
  }
  public final String getNameOfSynAttr(int synIndex) {
    return NProductionAttrDclInfo.occurs_syn[synIndex];
  }
  public final int getNumberOfInhAttrs() {
    return NProductionAttrDclInfo.num_inh_attrs;
  }
  public final String getNameOfInhAttr(int inhIndex) {
    return NProductionAttrDclInfo.occurs_inh[inhIndex];
  }

  /**
   * Adapts an already decorated node into an NProductionAttrDclInfo value; annotations are copied,
   * while type, name, children and production are fetched from the wrapped node on every call.
   */
  public static final class DecorationSiteWrapper extends NProductionAttrDclInfo {
    private DecoratedNode ref;

    /**
     * Reading the annotations through the getters forces Util.demand on the wrapped node's fields
     * during construction; the node must be an NProductionAttrDclInfo or the cast fails.
     */
    public DecorationSiteWrapper(final DecoratedNode ref) {
      super(true,((NProductionAttrDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceGrammar(),
                 ((NProductionAttrDclInfo)ref.getNode()).getAnno_silver_compiler_definition_env_sourceLocation());
      this.ref = ref;
    }
    @Override public DecoratedNode decorate(final DecoratedNode parent, final Lazy[] inh) {
      return ref.decorate(parent,inh);
    }
    /**
     * The four-argument form passes the forward node and initWithForward flag straight through to
     * ref unchanged.
     */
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
     * Each remaining member throws SilverInternalError, since the wrapper holds no children's
     * inherited attributes, locals, forward or synthesized attributes of its own.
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

  /**
   * One shared descriptor instance for this nonterminal.
   */
  public static final RTTIManager.Nonterminalton<NProductionAttrDclInfo> nonterminalton = new Nonterminalton();

  public static final class Nonterminalton extends RTTIManager.Nonterminalton<NProductionAttrDclInfo> {
    public String getName() {
      return "silver:compiler:definition:env:ProductionAttrDclInfo";
    }

    /**
     * Hands out the shared static array rather than a copy.
     */
    public String[] getOccursInh() {
      return NProductionAttrDclInfo.occurs_inh;
    }
  }
}
