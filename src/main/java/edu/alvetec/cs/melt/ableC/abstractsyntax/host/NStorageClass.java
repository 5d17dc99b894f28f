/*
 * Supplies StorageClass nodes with their attribute metadata and a way to reuse an existing
 * decoration in a StorageClass position. Static arrays sized from the Init counts store inherited
 * names, synthesized names and default synthesized Lazy values, and the final getters index them
 * directly. DecorationSiteWrapper passes decorate calls and structural queries to the
 * DecoratedNode it holds and throws from every other hook. The nonterminalton singleton describes
 * the kind by its qualified name and inherited table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

public abstract class NStorageClass extends common.Node {
  public static final int num_inh_attrs = Init.count_inh__ON__StorageClass;
  public static final int num_syn_attrs = Init.count_syn__ON__StorageClass;
  /**
   * All slots start null; the two name getters return what is stored at the index, so an unset
   * attribute name comes back as null.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  protected NStorageClass(final boolean isUnique) { super(isUnique); }
  public final java.lang.String[] getAnnoNames() {
    return new java.lang.String[0];
  }
  /**
   * Every lookup throws, because this kind has no annotations; the message includes the requested
   * name as given.
   */
  public final java.lang.Object getAnno(final java.lang.String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int att) {
    // No bounds check is made: if the synthesized count is 1, only att 0 is valid and att 1 throws
    // ArrayIndexOutOfBoundsException.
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
   * Wraps a DecoratedNode as a StorageClass so an existing decoration can be reused; decorate and
   * the structural queries delegate to ref, and nothing else is supported.
   */
  public final static class DecorationSiteWrapper extends NStorageClass {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode _ref) {
      super(true);
      this.ref = _ref;
    }
    /**
     * Both decorate overloads return ref's result for the arguments given, so no decoration is
     * ever built for the wrapper object itself.
     */
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode _fwrd, final boolean forward) {
      return ref.decorate(parent, inh, _fwrd, forward);
    }
    /**
     * Type, name, children and prodleton are read from the node under ref, so code inspecting the
     * wrapper sees the wrapped production.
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
     * This hook and each one after it throws SilverInternalError; reaching any of them means the
     * wrapper was decorated directly instead of through decorate.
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
  public static final RTTIManager.Nonterminalton<NStorageClass> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NStorageClass> {
    public java.lang.String getName() {
      // A fixed colon-separated name for the kind, returned as the same literal on every call.
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass";
    }
    public java.lang.String[] getOccursInh() {
      // Returns the live occurs_inh array, so a change made through it shows up for every
      // StorageClass node.
      return occurs_inh;
    }
  }
}
