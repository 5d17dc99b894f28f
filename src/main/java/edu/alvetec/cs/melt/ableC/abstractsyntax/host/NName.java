/*
 * Defines the abstract base for name nodes. Unlike the kinds without annotations, each node
 * carries one location annotation, stored lazily and evaluated on first read. The shared static
 * tables are sized from Init at class load. DecorationSiteWrapper copies its wrapped node's
 * location, then forwards decoration and structure queries to ref, and any per-production query on
 * it throws. Nonterminalton gives the qualified kind name and the inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NName extends common.Node implements silver.core.Alocation {
  /**
   * The location may be passed in unevaluated; it is stored as an Object and only demanded when
   * first read.
   */
  protected NName(final boolean isUnique, final Object anno_silver_core_location_) {
    super(isUnique);
    anno_silver_core_location = anno_silver_core_location_;
  }
  public final static int num_inh_attrs = Init.count_inh__ON__Name;
  public final static int num_syn_attrs = Init.count_syn__ON__Name;
  /**
   * Start out filled with null and are not written in this class, so the name accessors return
   * null until entries are stored.
   */
  public final static String[] occurs_inh = new String[num_inh_attrs];
  public final static String[] occurs_syn = new String[num_syn_attrs];
  public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Holds either the value given to the constructor or, after the first getter call, the NLocation
   * it produced.
   */
  protected Object anno_silver_core_location;
  @Override
  public final silver.core.NLocation getAnno_silver_core_location() {
    // The stored object goes through common.Util.demand and is then cast, so a result that is not
    // an NLocation throws ClassCastException.
    silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(anno_silver_core_location);
    // keep the demanded value so later calls don't re-evaluate it
    anno_silver_core_location = result;
    return result;
  }
  
  /**
   * Location is the only annotation, so the array returned always has one entry.
   */
  public final String[] getAnnoNames() { return new String[] { "silver:core:location", }; }
  /**
   * The full name must match exactly, case included; a shorter name such as "location" alone
   * throws SilverInternalError.
   */
  public final Object getAnno(final String name) { if (name.equals("silver:core:location")) { return getAnno_silver_core_location(); } else throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Valid indices are 0..num_syn_attrs-1; an unset slot returns null.
   */
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
  
  public static final class DecorationSiteWrapper extends NName {
    private common.DecoratedNode ref;
  
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // The location is copied at construction by calling the wrapped node's getter, which demands
      // and caches it on that node at once. ref.getNode() must be an NName, or the cast throws
      // ClassCastException.
      super(true, ((NName)ref.getNode()).getAnno_silver_core_location());
      this.ref = ref;
    }
    
    @Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttrs) {
      // Decoration goes to ref and not to the wrapper, so the caller gets ref's decoration for
      // this parent and these inherited attributes.
      return ref.decorate(parent, inheritedAttrs);
     }
  
    @Override public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode forwardInhs, final boolean inhOverride) {
      return ref.decorate(context, inhs, forwardInhs, inhOverride);
    }
    @Override public common.TypeRep getType() {
      // Structure queries read through to the plain node behind ref, so the wrapper reports the
      // same type, name, children and prodleton.
      return ref.getNode().getType();
    }
    @Override public String getName() {
      return ref.getNode().getName();
    }
    @Override public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override public Object getChild(int i) {
      return ref.getNode().getChild(i);
    }
    @Override public Object getChildLazy(int i) {
      return ref.getNode().getChildLazy(i);
    }
    @Override public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    
    /**
     * Each method from here on throws SilverInternalError, because decoration is always redirected
     * to ref and the wrapper is never decorated itself.
     */
    public common.Lazy getChildDecSite(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getChildInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    public int getNumberOfLocalAttrs() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public String getNameOfLocalAttr(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocal(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy getLocalDecSite(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public boolean getLocalIsForward(final int i) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getLocalInheritedAttributes(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    
    @Override public boolean hasForward() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalForward(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Node evalUndecorate(common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
    public common.Lazy[] getForwardInheritedAttributes() { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }

    public common.Lazy getSynthesized(final int index) { throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!"); }
  }

  // monotype Name
  public static final common.RTTIManager.Nonterminalton<NName> nonterminalton = new Nonterminalton();

  /**
   * Singleton descriptor for this kind, shared through the static nonterminalton field.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NName> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Name"; }
    @Override
    public String[] getOccursInh() {
      // Returns the shared static array without copying it, so a write through it changes what
      // getNameOfInhAttr reports for every instance.
      return occurs_inh;
    }
  }
  
}
