/*
 * Keeps the attribute metadata shared by every SpecialSpecifier node and supplies a wrapper for
 * nodes that are already decorated. Static tables sized from the Init counts hold the names of the
 * inherited and synthesized attributes and one default Lazy per synthesized slot. The final
 * getters index straight into those tables, so all concrete subclasses read one shared copy.
 * DecorationSiteWrapper passes decoration and structure queries on to the DecoratedNode it wraps,
 * and throws on every hook that a direct decoration would call. The nonterminalton singleton
 * reports the qualified name and the inherited table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NSpecialSpecifier extends common.Node {
  public static final int num_inh_attrs = Init.count_inh__ON__SpecialSpecifier;
  public static final int num_syn_attrs = Init.count_syn__ON__SpecialSpecifier;
  /**
   * Entries start as null and are indexed by attribute number; the name getters return whatever is
   * stored, so a slot that was never written reads as null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  protected NSpecialSpecifier(final boolean isUnique) { super(isUnique); }
  public final java.lang.String[] getAnnoNames() {
    return new java.lang.String[0];
  }
  /**
   * This kind declares no annotations, so every name is rejected; a null name still builds the
   * message, as "Invalid annotation null".
   */
  public final java.lang.Object getAnno(final java.lang.String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  /**
   * No range check is done here or in the two name getters: with three synthesized attributes, for
   * example, att 3 or -1 throws ArrayIndexOutOfBoundsException.
   */
  public final common.Lazy getDefaultSynthesized(final int att) {
    return defaultSynthesizedAttributes[att];
  }
  public final java.lang.String getNameOfSynAttr(final int att) {
    return occurs_syn[att];
  }
  public final int getNumberOfInhAttrs() { return num_inh_attrs; }
  public final java.lang.String getNameOfInhAttr(final int att) {
    return occurs_inh[att];
  }
  /**
   * Lets a DecoratedNode stand where a SpecialSpecifier node is typed; only decorate and the
   * structural queries work, and each of them delegates to ref.
   */
  public final static class DecorationSiteWrapper extends NSpecialSpecifier {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode _ref) {
      super(true);
      this.ref = _ref;
    }
    /**
     * Decoration goes straight to ref with the new parent and inherited attributes, so this object
     * never builds a decoration of its own and the throwing hooks below stay unreached.
     */
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode _fwrd, final boolean forward) {
      return ref.decorate(parent, inh, _fwrd, forward);
    }
    /**
     * This override and the next four read from ref.getNode(), so type, name, children and
     * prodleton describe the wrapped production rather than the wrapper.
     */
    @Override
    public common.TypeRep getType() {
      return ref.getNode().getType();
    }
    @Override
    public java.lang.String getName() {
      return ref.getNode().getName();
    }
    @Override
    public int getNumberOfChildren() {
      return ref.getNode().getNumberOfChildren();
    }
    @Override
    public java.lang.Object getChild(final int i) {
      return ref.getNode().getChild(i);
    }
    @Override
    public java.lang.Object getChildLazy(final int i) {
      return ref.getNode().getChildLazy(i);
    }
    @Override
    public common.RTTIManager.Prodleton<? extends common.Node> getProdleton() {
      return ref.getNode().getProdleton();
    }
    /**
     * This hook and every one after it in the class throw SilverInternalError; reaching one means
     * something decorated the wrapper directly instead of going through decorate.
     */
    public common.Lazy getChildDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getChildInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public int getNumberOfLocalAttrs() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public java.lang.String getNameOfLocalAttr(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocal(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getLocalDecSite(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public boolean getLocalIsForward(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getLocalInheritedAttributes(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    @Override
    public boolean hasForward() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Node evalForward(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Node evalUndecorate(final common.DecoratedNode context) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy[] getForwardInheritedAttributes() {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
    public common.Lazy getSynthesized(final int i) {
      throw new common.exceptions.SilverInternalError("Decoration site wrapper node should never be directly decorated!");
    }
  }
  public static final RTTIManager.Nonterminalton<NSpecialSpecifier> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NSpecialSpecifier> {
    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier";
    }
    /**
     * Returns the occurs_inh array itself, not a copy, so a write into the result changes what
     * every SpecialSpecifier node reports.
     */
    public java.lang.String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
