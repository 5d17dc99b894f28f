/*
 * Holds the attribute tables for the SpecialSpecifiers kind and a wrapper that lets an
 * already-decorated node be reused as one. The counts come from Init when the class initializes
 * and fix the sizes of three static arrays: inherited names, synthesized names, and default
 * synthesized Lazy values. The final getters look those arrays up by index, so every subclass
 * answers from the same data. The wrapper forwards decoration and structural queries to its
 * DecoratedNode and refuses the evaluation hooks. The nonterminalton singleton publishes the
 * kind's name and inherited table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NSpecialSpecifiers extends common.Node {
  public static final int num_inh_attrs = Init.count_inh__ON__SpecialSpecifiers;
  public static final int num_syn_attrs = Init.count_syn__ON__SpecialSpecifiers;
  /**
   * Both arrays begin with null in every slot; a name is only as good as what was stored at that
   * index before the getter reads it.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  protected NSpecialSpecifiers(final boolean isUnique) { super(isUnique); }
  public final java.lang.String[] getAnnoNames() {
    return new java.lang.String[0];
  }
  /**
   * No annotation names exist here, so this always throws; the requested name, even null, is
   * appended to the message.
   */
  public final java.lang.Object getAnno(final java.lang.String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int att) {
    // The index is used unchecked: att must lie between 0 and the synthesized count minus 1, so
    // with a count of 2, att 2 throws ArrayIndexOutOfBoundsException.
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
   * Typed as a SpecialSpecifiers node but backed by ref, so it can fill a child position with a
   * decoration that already exists.
   */
  public final static class DecorationSiteWrapper extends NSpecialSpecifiers {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode _ref) {
      // Always passes true to the superclass constructor, whatever the wrapped node was built
      // with.
      super(true);
      this.ref = _ref;
    }
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode _fwrd, final boolean forward) {
      return ref.decorate(parent, inh, _fwrd, forward);
    }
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
     * From here on each hook used while evaluating a decoration throws SilverInternalError, since
     * the wrapper is meant to be reached only through decorate.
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
  public static final RTTIManager.Nonterminalton<NSpecialSpecifiers> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NSpecialSpecifiers> {
    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers";
    }
    /**
     * The caller gets the live occurs_inh array, so changes made through it are seen by
     * getNameOfInhAttr on every node of this kind.
     */
    public java.lang.String[] getOccursInh() {
      return occurs_inh;
    }
  }
}
