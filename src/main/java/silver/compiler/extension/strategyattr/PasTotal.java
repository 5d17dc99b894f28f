/*
 * Registers a two-argument function node that takes a Type and an Expr and yields an Expr,
 * together with child access, static attribute tables and a factory. Each child is stored as
 * passed, possibly unevaluated, until its typed getter demands it and caches the forced value in
 * the same field. Factory.invoke unpacks a positional argument array and hands it to the static
 * invoke.
 */
package silver.compiler.extension.strategyattr;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PasTotal extends common.FunctionNode {
  /**
   * Child slot positions: 0 is the type and 1 the expression. getChild, getChildLazy, the static
   * table rows and Factory.invoke all follow this order.
   */
  public static final int i_t = 0;
  public static final int i_e = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_asTotal;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one row per child, shared by every instance because it is static. Each row is sized in
   * the static block to that child's nonterminal inherited-attribute count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Holds one entry per child, in i_t, i_e order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  public PasTotal(final Object c_t, final Object c_e) {
    super();
    this.child_t = c_t;
    this.child_e = c_e;
  }

  private Object child_t;
  public final silver.compiler.definition.type.NType getChild_t() {
    // Writing the demanded NType back means that after the first call getChildLazy(i_t) returns
    // the forced value, not the object given to the constructor.
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  private Object child_e;
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_t: return getChild_t();
    case i_e: return getChild_e();
    // Any index other than 0 or 1 yields null rather than throwing.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_t: return this.child_t;
    case i_e: return this.child_e;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:strategyattr:asTotal"; }

  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object c_t, final Object c_e) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:strategyattr:asTotal has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:strategyattr:asTotal", t);
    }
  }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] becomes t and children[1] becomes e, and the named-argument array is ignored.
      // A children array shorter than two throws ArrayIndexOutOfBoundsException.
      return PasTotal.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Builds a curried shape: a two-argument function type with no named parameters is applied to
     * Type, then Expr, and the last Expr is the result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
    public final String toString() { return "silver:compiler:extension:strategyattr:asTotal"; }
  }
}
