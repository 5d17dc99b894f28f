/*
 * Builds an expression that applies a list of qualifiers to an inner expression, or returns the
 * inner expression unchanged when the list is empty. invoke creates a node from the three
 * children, decorates it, and reads the children back through that decorated context. Children
 * stay lazy until read, and only the qualifier list is forced up front. The nested Factory lets
 * callers pass the arguments as an array and reports the function's curried type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

public final class PwrapQualifiedExpr extends common.FunctionNode {
  /**
   * Child positions for the qualifier list, the inner expression and the location; getChild,
   * getChildLazy and invoke all index by these, and Factory passes array slots 0 to 2 in the same
   * order.
   */
  public static final int i_q = 0;
  public static final int i_e = 1;
  public static final int i_l = 2;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_wrapQualifiedExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, in the order of the index constants above.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  private Object child_q;
  private Object child_e;
  private Object child_l;
  public PwrapQualifiedExpr(final Object c_q, final Object c_e, final Object c_l) {
    super();
    this.child_q = c_q;
    this.child_e = c_e;
    this.child_l = c_l;
  }
  /**
   * Forces the qualifier child and writes the forced value back into the field, so later calls
   * hand demand that value instead of the original lazy one; the cast fails if the child is not a
   * list.
   */
  public final common.ConsCell getChild_q() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  public final silver.core.NLocation getChild_l() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(child_l);
    child_l = result;
    return result;
  }
  /**
   * Forcing counterpart of getChildLazy: returns the demanded child for a known index and null for
   * any other, such as 3.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_q: return getChild_q();
      case i_e: return getChild_e();
      case i_l: return getChild_l();
      default: return null;
    }
  }
  /**
   * Returns the stored child without forcing it, which is the original lazy value or, after a
   * getChild_ call, the forced one.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q: return child_q;
      case i_e: return child_e;
      case i_l: return child_l;
      default: return null;
    }
  }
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:wrapQualifiedExpr";
  }

  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object c_q, final Object c_e, final Object c_l) {
    try {
      // Decorating the fresh node comes first so the children can be read from it; only the
      // qualifier list is forced here, because its emptiness picks the result.
      final common.DecoratedNode context = new PwrapQualifiedExpr(c_q, c_e, c_l).decorate(originCtx);
      // e itself when there are no qualifiers to add.
      if (((common.ConsCell) context.childAsIs(i_q)).nil())
        return (NExpr) context.childAsIs(i_e);
      // With qualifiers present, for example q = [q1, q2], the result is a qualifiedExpr over e
      // and l whose qualifier argument is a thunk that runs foldQualifier on q only when first
      // demanded.
      return new PqualifiedExpr(false, new common.Thunk<Object>(() -> edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier.invoke(originCtx, context.childAsIsLazy(i_q))), context.childAsIsLazy(i_e), context.childAsIsLazy(i_l));
    } catch(Throwable t) {
      // Any failure, including a failed cast above, is rethrown wrapped with this function's name
      // so the trace shows where it arose.
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:wrapQualifiedExpr", t);
    }
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Ignores the named-argument array and passes children[0], [1] and [2] as q, e and l.
      return PwrapQualifiedExpr.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final common.TypeRep getType() {
      // Curried type: a three-argument function applied in turn to a Qualifier list, an Expr and a
      // Location, giving an Expr.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifier"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:wrapQualifiedExpr";
    }
  }
}
