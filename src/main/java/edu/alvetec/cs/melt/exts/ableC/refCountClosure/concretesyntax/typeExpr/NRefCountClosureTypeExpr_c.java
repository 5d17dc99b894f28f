/*
 * Describes a second node kind in the same way: attribute counts and name tables, one lazily
 * demanded source location, a forwarding wrapper for an existing decoration, and a runtime
 * descriptor. Subclasses supply the location through the protected constructor, and the getters
 * demand it and cache it on first use. The shared static tables are sized from Init when the class
 * loads, and the attribute getters read from them by index. Calls that affect decoration or
 * structure on the wrapper go to its DecoratedNode, and calls that need the wrapper to be directly
 * decorated throw SilverInternalError.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

public abstract class NRefCountClosureTypeExpr_c extends common.Node implements silver.core.Alocation {
  /**
   * These counts are read from Init at class initialisation and set the length of each array
   * below. If they are wrong, indexed lookups go out of bounds.
   */
  public static final int num_inh_attrs = Init.count_inh__ON__RefCountClosureTypeExpr_c;
  public static final int num_syn_attrs = Init.count_syn__ON__RefCountClosureTypeExpr_c;
  
  
  /**
   * Created with every entry null. getNameOfInhAttr and getOccursInh hand out entries from this
   * one array, so any later store is seen by both.
   */
  public static final String[] occurs_inh = new String[NRefCountClosureTypeExpr_c.num_inh_attrs];
  
  
  public static final String[] occurs_syn = new String[NRefCountClosureTypeExpr_c.num_syn_attrs];
  
  /**
   * Per-index defaults for synthesized attributes, shared by every instance. getDefaultSynthesized
   * returns an entry without a bounds check beyond the array's own.
   */
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[NRefCountClosureTypeExpr_c.num_syn_attrs];
  
  /**
   * Starts as the constructor argument and is replaced by the demanded NLocation on the first
   * getter call.
   */
  protected Object anno_silver_core_location;
  
  protected NRefCountClosureTypeExpr_c(final boolean isUnique, final Object a_silver_core_location) {
    super(isUnique);
    
    anno_silver_core_location = a_silver_core_location;
  }
  
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // Caches the demanded value back into the field so that later calls demand the computed
    // location instead of the original. A non-NLocation result fails the cast.
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(anno_silver_core_location);
    anno_silver_core_location = result;
    return result;
  }
  
  @Override
  public final String[] getAnnoNames() {
    // Returns a new array each time, so the shared annotation list cannot be changed through it.
    return new String[] { "silver:core:location" };
  }
  
  @Override
  public final Object getAnno(final String name) {
    // Exactly one annotation name is recognised. Every other string throws SilverInternalError
    // rather than returning null.
    if (name.equals("silver:core:location"))
      return this.getAnno_silver_core_location();
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  
  @Override
  public final int getNumberOfSynAttrs() {
    return num_syn_attrs;
  }
  
  @Override
  public final common.Lazy getDefaultSynthesized(final int index) {
    return defaultSynthesizedAttributes[index];
  }
  
  @Override
  public final String getNameOfSynAttr(final int index) {
    return occurs_syn[index];
  }
  
  @Override
  public final int getNumberOfInhAttrs() {
    return num_inh_attrs;
  }
  
  @Override
  public final String getNameOfInhAttr(final int index) {
    return occurs_inh[index];
  }
  
  
  
  
  // Wraps an existing decoration and forwards all calls to it; the wrapper itself must never be decorated directly.
  public static final class DecorationSiteWrapper extends NRefCountClosureTypeExpr_c {
    private final common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode ref) {
      // The wrapped node's location is demanded during construction, and a wrapped node of a
      // different kind fails this cast.
      super(true, ((NRefCountClosureTypeExpr_c)(ref.getNode())).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs) {
      // Both decorate overloads return the result of the existing decoration's own decorate,
      // passing along the parent, inherited attributes and forwarding arguments unchanged.
      return ref.decorate(parent, inhs);
    }
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inhs, final common.DecoratedNode fwdParent, final boolean prodFwrd) {
      return ref.decorate(parent, inhs, fwdParent, prodFwrd);
    }
    @Override
    public common.TypeRep getType() {
      // Structural queries go through ref.getNode(), so a caller sees the wrapped node's
      // production and children.
      return ref.getNode().getType();
    }
    @Override
    public String getName() {
      return ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public Object getChild(final int index) {
      return ref.getNode().getChild(index);
    }
    @Override
    public Object getChildLazy(final int index) {
      return ref.getNode().getChildLazy(index);
    }
    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    @Override
    public common.Lazy getChildDecSite(final int index) {
      // The remaining overrides serve only a node that is being decorated directly. Because
      // decorate goes to ref, they should never run, and each one throws.
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getChildInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public String getNameOfLocalAttr(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy getLocal(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy getLocalDecSite(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean getLocalIsForward(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getLocalInheritedAttributes(final int index) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public common.Lazy getSynthesized(final int attr) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  
  
  /**
   * A single runtime descriptor shared by the whole program for this nonterminal.
   */
  public static final common.RTTIManager.Nonterminalton<NRefCountClosureTypeExpr_c> nonterminalton = new Nonterminalton();
  
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NRefCountClosureTypeExpr_c> {
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c";
    }
    
    @Override
    public String[] getOccursInh() {
      // Hands back the shared static array, not a copy, so changes to it reach every user.
      return NRefCountClosureTypeExpr_c.occurs_inh;
    }
  }
}
