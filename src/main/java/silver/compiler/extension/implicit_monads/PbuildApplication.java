/*
 * Runtime node for the buildApplication function, which takes an Expr, a list of Expr and a
 * Location and is typed to return an Expr. Its children are stored as given and turned into typed
 * values on first access through the getters, which store the result back. The static invoke,
 * reached directly or through the shared factory, never yields a value: the exception it throws is
 * caught by its own handler and rethrown wrapped in a TraceException naming the function.
 */
package silver.compiler.extension.implicit_monads;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PbuildApplication extends common.FunctionNode {
  public static final int i_fn = 0;
  public static final int i_args = 1;
  public static final int i_loc = 2;
  /**
   * Read once when this class initializes. Doing so first initializes Init, so every slot claimed
   * in Init's field initializers is already counted, and later bumps of the counter do not resize
   * the arrays below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_buildApplication;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One entry per child, indexed by i_fn, i_args and i_loc. Only the Expr child gets an array,
   * sized by NExpr's inherited attribute count; the list and location entries stay null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_fn] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  public PbuildApplication(final Object c_fn, final Object c_args, final Object c_loc) {
    super();
    this.child_fn = c_fn;
    this.child_args = c_args;
    this.child_loc = c_loc;
  }

  private Object child_fn;
  public final silver.compiler.definition.core.NExpr getChild_fn() {
    // demand is applied to whatever the field holds and the cast result is written back, so the
    // next call passes demand the already computed Expr.
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }
  private Object child_args;
  public final common.ConsCell getChild_args() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_args);
    this.child_args = result;
    return result;
  }
  private Object child_loc;
  public final silver.core.NLocation getChild_loc() {
    final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_loc);
    this.child_loc = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_fn: return getChild_fn();
    case i_args: return getChild_args();
    case i_loc: return getChild_loc();
    // An index outside 0 to 2 gives null rather than an exception.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the field as it stands: the original argument before the first getChild_fn call, and
    // the computed Expr after it.
    case i_fn: return this.child_fn;
    case i_args: return this.child_args;
    case i_loc: return this.child_loc;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 3; }
  /**
   * There is no bounds check: a key of 3 or more throws ArrayIndexOutOfBoundsException, and keys 1
   * and 2 give null.
   */
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:implicit_monads:buildApplication"; }

  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object c_fn, final Object c_args, final Object c_loc) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:implicit_monads:buildApplication has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildApplication", t);
    }
  }

  public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are taken by position as fn, args, loc; named arguments are ignored, and an array
      // shorter than three throws ArrayIndexOutOfBoundsException.
      return PbuildApplication.invoke(originCtx, children[0], children[1], children[2]);
    }
    /**
     * Curried encoding of the signature: a three-argument function type applied in turn to Expr,
     * to the list type [] applied to Expr, and to Location, and then to the Expr result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
    public final String toString() { return "silver:compiler:extension:implicit_monads:buildApplication"; }
  }
}
