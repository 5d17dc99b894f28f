/*
 * Guards an expression with a list of messages. An empty list returns the expression unchanged,
 * and any other list returns an error expression carrying the messages. invoke decorates a
 * two-child node holding the list and the expression, then forces the list to test whether it is
 * nil. In the error case the expression is read only through a thunk that fetches its location
 * annotation. The Factory offers the same function through the generic NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

public final class PmkErrorCheck extends common.FunctionNode {
  /**
   * Message list is child 0; getChild, the constructor and the Factory all take it before the
   * expression.
   */
  public static final int i_errs = 0;
  /**
   * Guarded expression is child 1; indexes other than 0 and 1 make getChild and getChildLazy
   * return null.
   */
  public static final int i_e = 1;

  /**
   * Count from Init that sizes each local table; accessor keys must lie in 0 to num_local_attrs -
   * 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkErrorCheck;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Two slots for the two children, in static tables shared by every instance.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Message list as passed to the constructor, overwritten on the first getChild_errs call.
   */
  private Object child_errs;
  /**
   * Expression as passed to the constructor, overwritten on the first getChild_e call.
   */
  private Object child_e;
  public PmkErrorCheck(final Object c_errs, final Object c_e) {
    super();
    this.child_errs = c_errs;
    this.child_e = c_e;
  }
  public final common.ConsCell getChild_errs() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_errs);
    // After this store, getChildLazy(i_errs) returns the demanded list, not the original argument.
    child_errs = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_e);
    // Same write-back for the expression; a value that is not an NExpr fails the cast here.
    child_e = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
      case i_errs: return getChild_errs();
      case i_e: return getChild_e();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_errs: return child_errs;
      case i_e: return child_e;
      default: return null;
    }
  }
  /**
   * Every index gives null, since no child has a declaration site.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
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
  /**
   * Qualified function name, shared with the Factory's toString and the error message.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkErrorCheck";
  }

  /**
   * Unlike the builders in the other classes, this one must look at an argument's value before it
   * can choose a result.
   */
  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object c_errs, final Object c_e) {
    try {
      // The nil test needs the list itself, so invoke forces it through childAsIs; a value that is
      // not a ConsCell makes the cast throw ClassCastException, which the catch wraps.
      final common.DecoratedNode context = new PmkErrorCheck(c_errs, c_e).decorate(originCtx);
      // No errors: e itself. Otherwise the errors stand in place of e, at e's location.
      if (((common.ConsCell) context.childAsIs(i_errs)).nil())
        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) context.childAsIs(i_e);
      // The messages go in via childAsIsLazy, and the thunk reads e only when the location is
      // demanded; for errs = [m] the node is built without touching e, whose location is fetched
      // later.
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, context.childAsIsLazy(i_errs), new common.Thunk<Object>(() -> ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) context.childAsIs(i_e)).getAnno_silver_core_location()));
    } catch(Throwable t) {
      // Wraps failures from decoration, the nil test or construction; one raised later, when the
      // location thunk is forced, is outside this try.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkErrorCheck", t);
    }
  }

  /**
   * Shared factory instance for callers that need a NodeFactory producing Expr.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the message list and children[1] the expression; named arguments are
      // ignored, and a short array throws here, unwrapped.
      return PmkErrorCheck.invoke(originCtx, children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Two-argument function type taking a list of Message and an Expr, returning Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:Message"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkErrorCheck";
    }
  }
}
