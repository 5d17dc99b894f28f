/*
 * Provides the abstract base for tree nodes of a further nonterminal kind, which carries no
 * annotations. Per-kind counts come from Init when the class loads and size the static tables that
 * all instances share. DecorationSiteWrapper wraps a decorated node in ref and sends decoration
 * and structure queries there, and every per-production query on the wrapper throws.
 * Nonterminalton reports the qualified kind name and the inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NNames extends common.Node {
  protected NNames(final boolean isUnique) {
    super(isUnique);
  }
  /**
   * Read at class initialization; the arrays below get their lengths from these counts, so indices
   * run from 0 to count minus one.
   */
  public final static int num_inh_attrs = Init.count_inh__ON__Names;
  public final static int num_syn_attrs = Init.count_syn__ON__Names;
  /**
   * Every entry is null on creation and nothing in this class assigns one, so a name lookup
   * returns null until a name is stored.
   */
  public final static String[] occurs_inh = new String[num_inh_attrs];
  public final static String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Uses the same indices as occurs_syn; a slot without a default is null and comes back as null.
   */
  public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The kind has no annotations, so a new empty array is returned on each call and getAnno throws
   * for every name.
   */
  public final String[] getAnnoNames() { return new String[] {}; }
  public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * An index of num_syn_attrs or more, or a negative one, throws ArrayIndexOutOfBoundsException;
   * with 4 slots, index 4 fails.
   */
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
  
  public static final class DecorationSiteWrapper extends NNames {
    private common.DecoratedNode ref;
  
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // Passes true as the unique flag for every wrapper.
      super(true);
      this.ref = ref;
    }
    
    @Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttrs) {
      // The call is sent to ref, so the decorated result is ref's, produced with this parent and
      // these inherited attributes.
      return ref.decorate(parent, inheritedAttrs);
     }
  
    @Override public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode forwardInhs, final boolean inhOverride) {
      return ref.decorate(context, inhs, forwardInhs, inhOverride);
    }
    @Override public common.TypeRep getType() {
      // Reads go through ref.getNode(), so the type, name, children and prodleton reported are
      // those of the wrapped node.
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
     * All methods from here on throw SilverInternalError. Decoration never reaches the wrapper, so
     * none of its child, local, forward or synthesized hooks should be called.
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

  // monotype Names
  public static final common.RTTIManager.Nonterminalton<NNames> nonterminalton = new Nonterminalton();

  /**
   * Singleton descriptor shared through the static nonterminalton field.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NNames> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:Names"; }
    @Override
    public String[] getOccursInh() {
      // Gives back the static array itself, so a caller's write to it is visible to every instance
      // of this kind.
      return occurs_inh;
    }
  }
  
}
