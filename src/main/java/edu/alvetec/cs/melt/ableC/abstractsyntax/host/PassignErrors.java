/*
 * Models a three-argument function whose arguments are two decorated Expr values and a Location,
 * and whose result is a list of Message, as the factory's type shows. The children are stored as
 * possibly-lazy objects. The typed getters force a child on first access and cache the result in
 * its field. Applying the function through invoke or through the factory builds and decorates a
 * node and then always ends in an exception, so no call returns a list.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Its body appears nowhere in the first commit, and its name, type and callers do not make it plain:
 * it has its children and factory only, and raises an error when applied.
 */
public final class PassignErrors extends common.FunctionNode {
  /**
   * Child indices used by getChild and getChildLazy. They must match the order of the constructor
   * arguments and of the factory's children array: lhs, rhs, l.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  public static final int i_l = 2;

  /**
   * Init supplies the local-attribute count, and it sizes every per-local table below. Valid keys
   * for getLocal, getLocalDecSite and getLocalInheritedAttributes therefore run from 0 to one less
   * than this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_assignErrors;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child. This class fills none of them, so getChildInheritedAttributes returns
   * whatever other code stores there, and null if nothing does.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_lhs;
  private Object child_rhs;
  private Object child_l;
  public PassignErrors(final Object c_lhs, final Object c_rhs, final Object c_l) {
    super();
    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
    this.child_l = c_l;
  }
  /**
   * Forces the stored child with Util.demand and writes the result back into the field, so later
   * calls reuse the forced value. The cast throws ClassCastException if the forced value is not a
   * DecoratedNode.
   */
  public final common.DecoratedNode getChild_lhs() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  public final common.DecoratedNode getChild_rhs() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  /**
   * The location child is cast to NLocation rather than DecoratedNode, matching the undecorated
   * Location argument in the factory's type.
   */
  public final silver.core.NLocation getChild_l() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_l);
    child_l = result;
    return result;
  }
  /**
   * Forces the child at a valid index through its getter. Any other index, including a negative
   * one, yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();
      case i_l: return getChild_l();
      default: return null;
    }
  }
  /**
   * Returns the field as it is, without forcing. This is still a lazy value until the matching
   * getter has run, and the forced value after that.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_lhs: return child_lhs;
      case i_rhs: return child_rhs;
      case i_l: return child_l;
      default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:assignErrors";
  }

  /**
   * Builds the node and decorates it with the caller's origin context, then raises a SilverError.
   * The catch wraps that error, and anything thrown during construction or decoration, in a
   * TraceException naming the function, so callers only ever see a TraceException.
   */
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_lhs, final Object c_rhs, final Object c_l) {
    try {
      final common.DecoratedNode context = new PassignErrors(c_lhs, c_rhs, c_l).decorate(originCtx);
      throw new common.exceptions.SilverError("Function edu:umn:cs:melt:ableC:abstractsyntax:host:assignErrors has no equation in the first commit");
    } catch(Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:assignErrors", t);
    }
  }

  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    /**
     * Reads children[0], [1] and [2] as lhs, rhs and l. A shorter array throws
     * ArrayIndexOutOfBoundsException, while extra entries and namedNotApplicable are ignored.
     */
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PassignErrors.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Curried form: a three-argument function type is applied in turn to decorated Expr, decorated
     * Expr and Location, and finally to the result type, a list of Message.
     */
    public final common.TypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new common.BaseTypeRep("silver:core:Location")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message")));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:assignErrors";
    }
  }
}
