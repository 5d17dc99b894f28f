/*
 * Attribute bookkeeping for Stmt nodes: the Init counts size static tables of inherited names,
 * synthesized names and default synthesized Lazy values, and the final getters read them by index.
 * Because the tables are static, every Stmt subclass reports the same counts and names. The nested
 * DecorationSiteWrapper lets an existing DecoratedNode occupy a Stmt position: its decorate calls
 * and structural queries go to that node, and the remaining hooks throw. The nonterminalton
 * singleton gives RTTIManager the qualified name and the inherited table.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.RTTIManager;

/**
 * Represents a single statement, which may be simple, containing an expression,
 *   or complex containing more statements.
 */
public abstract class NStmt extends common.Node {
  public static final int num_inh_attrs = Init.count_inh__ON__Stmt;
  public static final int num_syn_attrs = Init.count_syn__ON__Stmt;
  /**
   * Indexed by attribute number and null until written; the name getters return the stored value
   * without checking it.
   */
  public static final String[] occurs_inh = new String[num_inh_attrs];
  public static final String[] occurs_syn = new String[num_syn_attrs];
  public static final common.Lazy[] defaultSynthesizedAttributes = new common.Lazy[num_syn_attrs];
  protected NStmt(final boolean isUnique) { super(isUnique); }
  /**
   * Stmt carries no annotations, so an empty array is built on each call and getAnno below rejects
   * every name.
   */
  public final java.lang.String[] getAnnoNames() {
    return new java.lang.String[0];
  }
  public final java.lang.Object getAnno(final java.lang.String name) {
    throw new common.exceptions.SilverInternalError("Invalid annotation " + name);
  }
  public final int getNumberOfSynAttrs() { return num_syn_attrs; }
  public final common.Lazy getDefaultSynthesized(final int att) {
    // Unchecked array access: for a count of 4, att values 0 to 3 are valid and att 4 throws
    // ArrayIndexOutOfBoundsException; the same holds for both name getters.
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
   * Holds a reference to an existing decoration so it can be placed wherever a Stmt is expected;
   * everything that works is a one-line delegation to ref.
   */
  public final static class DecorationSiteWrapper extends NStmt {
    private common.DecoratedNode ref;
    public DecorationSiteWrapper(final common.DecoratedNode _ref) {
      super(true);
      this.ref = _ref;
    }
    /**
     * Decorating the wrapper returns ref's decoration for the given parent and inherited
     * attributes, and the forwarding overload below passes its forward node and flag through
     * unchanged.
     */
    @Override
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh) {
      return ref.decorate(parent, inh);
    }
    public common.DecoratedNode decorate(final common.DecoratedNode parent, final common.Lazy[] inh, final common.DecoratedNode _fwrd, final boolean forward) {
      return ref.decorate(parent, inh, _fwrd, forward);
    }
    /**
     * These six overrides read from ref.getNode(), so the type, production name, children and
     * prodleton all belong to the wrapped statement.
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
     * Every hook from here to the end of the class throws SilverInternalError, including
     * hasForward and getSynthesized; the wrapper must only be used through decorate.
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
  public static final RTTIManager.Nonterminalton<NStmt> nonterminalton = new Nonterminalton();
  public final static class Nonterminalton extends RTTIManager.Nonterminalton<NStmt> {
    public java.lang.String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt";
    }
    public java.lang.String[] getOccursInh() {
      // Hands back the shared occurs_inh array itself; writing into it alters the inherited names
      // for all Stmt nodes.
      return occurs_inh;
    }
  }
}
