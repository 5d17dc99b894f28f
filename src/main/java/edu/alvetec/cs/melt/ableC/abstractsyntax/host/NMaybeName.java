/*
 * Serves as the abstract base for tree nodes of one nonterminal kind, holding per-kind attribute
 * tables and read-only accessors over them. Counts taken from Init when the class loads fix the
 * sizes of the shared name arrays and the default synthesized table. The nested
 * DecorationSiteWrapper stands in for a node that is already decorated: decoration and structural
 * queries pass through to its ref, and every per-production query throws. The Nonterminalton
 * singleton reports the kind's qualified name and hands out the shared inherited-attribute name
 * array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NMaybeName extends common.Node {
  protected NMaybeName(final boolean isUnique) {
    super(isUnique);
  }
  /**
   * Read once at class initialization, and the arrays below are sized from these counts, so valid
   * indices run from 0 to the count minus one.
   */
  public final static int num_inh_attrs = Init.count_inh__ON__MaybeName;
  public final static int num_syn_attrs = Init.count_syn__ON__MaybeName;
  /**
   * Created with every entry null and never written in this class, so getNameOfInhAttr and
   * getNameOfSynAttr return null for a slot until some other code stores a name there.
   */
  public final static String[] occurs_inh = new String[num_inh_attrs];
  public final static String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Indexed like occurs_syn; a slot with no default stays null, and getDefaultSynthesized passes
   * that null back.
   */
  public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * This kind carries no annotations, so each call returns a new empty array and getAnno rejects
   * every name.
   */
  public final String[] getAnnoNames() { return new String[] {}; }
  public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException; with a count of 3,
   * index 3 fails.
   */
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
  
  public static final class DecorationSiteWrapper extends NMaybeName {
    private common.DecoratedNode ref;
  
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // Always passes true for isUnique, whatever the wrapped node was built with.
      super(true);
      this.ref = ref;
    }
    
    @Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttrs) {
      // The wrapper itself is never decorated: the call goes to ref, so the caller gets whatever
      // ref produces for this parent and these inherited attributes.
      return ref.decorate(parent, inheritedAttrs);
     }
  
    @Override public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode forwardInhs, final boolean inhOverride) {
      return ref.decorate(context, inhs, forwardInhs, inhOverride);
    }
    @Override public common.TypeRep getType() {
      // Structure queries read the plain node behind ref, so type, name, children and prodleton
      // all match the wrapped node.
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
     * Each per-production query from here on throws SilverInternalError, because decoration is
     * sent to ref. No decorated node should ever be built over the wrapper, so nothing should ask
     * it for children, locals, forwards or synthesized attributes.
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

  // monotype MaybeName
  public static final common.RTTIManager.Nonterminalton<NMaybeName> nonterminalton = new Nonterminalton();

  /**
   * Descriptor for this kind, shared by every caller through the static nonterminalton field.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMaybeName> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeName"; }
    @Override
    public String[] getOccursInh() {
      // Returns the static array itself and not a copy, so an entry a caller writes is seen by
      // getNameOfInhAttr on every instance.
      return occurs_inh;
    }
  }
  
}
