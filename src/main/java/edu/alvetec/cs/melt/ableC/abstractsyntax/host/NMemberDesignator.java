/*
 * Acts as the abstract base for tree nodes of another nonterminal kind, with the same shared
 * tables and accessors as the other kinds. Sizes come from Init at class load and apply to every
 * instance. DecorationSiteWrapper holds a decorated node in ref and sends decoration and structure
 * queries to it, and any per-production query on the wrapper throws. Nonterminalton exposes the
 * qualified kind name and the inherited-attribute names.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public abstract class NMemberDesignator extends common.Node {
  protected NMemberDesignator(final boolean isUnique) {
    super(isUnique);
  }
  /**
   * Fixed when the class loads; every array below takes its length from one of these two counts.
   */
  public final static int num_inh_attrs = Init.count_inh__ON__MemberDesignator;
  public final static int num_syn_attrs = Init.count_syn__ON__MemberDesignator;
  /**
   * Allocated with null entries, and no line of this class fills them, so a name lookup yields
   * null until a name is stored elsewhere.
   */
  public final static String[] occurs_inh = new String[num_inh_attrs];
  public final static String[] occurs_syn = new String[num_syn_attrs];
  /**
   * Shares its indices with occurs_syn; an unset slot is null, and that null is what
   * getDefaultSynthesized returns.
   */
  public final static common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * No annotations exist on this kind: the getter hands back a fresh empty array, and getAnno
   * throws for any name given.
   */
  public final String[] getAnnoNames() { return new String[] {}; }
  public final Object getAnno(final String name) { throw new common.exceptions.SilverInternalError("Invalid annotation " + name); }
  
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * Indices must lie in 0..num_syn_attrs-1; for example, a count of 2 makes index 2 throw
   * ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getDefaultSynthesized(final int index) { return defaultSynthesizedAttributes[index]; }
  public final String getNameOfSynAttr(final int i) { return occurs_syn[i]; }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final String getNameOfInhAttr(final int i) { return occurs_inh[i]; }
  
  public static final class DecorationSiteWrapper extends NMemberDesignator {
    private common.DecoratedNode ref;
  
    public DecorationSiteWrapper(common.DecoratedNode ref) {
      // The unique flag is always true for a wrapper.
      super(true);
      this.ref = ref;
    }
    
    @Override public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inheritedAttrs) {
      // Decoration is sent to ref instead of to this wrapper, so the result is ref's decoration
      // under the given parent and inherited attributes.
      return ref.decorate(parent, inheritedAttrs);
     }
  
    @Override public common.DecoratedNode decorate(final common.DecoratedNode context, final common.Lazy[] inhs, final common.DecoratedNode forwardInhs, final boolean inhOverride) {
      // The four-argument form is forwarded the same way, with the forward-inherited node and
      // override flag passed through unchanged.
      return ref.decorate(context, inhs, forwardInhs, inhOverride);
    }
    @Override public common.TypeRep getType() {
      // Reads go through ref.getNode(), so the wrapper answers with the undecorated node's type,
      // name, child count, children and prodleton.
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
     * Every method below throws SilverInternalError. Decoration always goes to ref, so the runtime
     * should never need this wrapper's child decoration sites, locals, forward or synthesized
     * attributes.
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

  // monotype MemberDesignator
  public static final common.RTTIManager.Nonterminalton<NMemberDesignator> nonterminalton = new Nonterminalton();

  /**
   * Singleton descriptor reached through the static nonterminalton field.
   */
  public static final class Nonterminalton extends common.RTTIManager.Nonterminalton<NMemberDesignator> {
    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator"; }
    @Override
    public String[] getOccursInh() {
      // Hands out the live static array, so changes made through it reach every instance of this
      // kind.
      return occurs_inh;
    }
  }
  
}
