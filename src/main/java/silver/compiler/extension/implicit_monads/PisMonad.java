/*
 * Runtime node for the isMonad function, which takes a Type and an Env and is typed to return a
 * Boolean. Its two children are kept as passed and swapped for their demanded values by the typed
 * getters. invoke returns Boolean by its signature, but every call, direct or through the factory,
 * ends in a TraceException around a MissingDefinitionException.
 */
package silver.compiler.extension.implicit_monads;

/**
 * Its body appears nowhere in the first commit: it has its parameters and registration only,
 * and calling it fails as a missing definition.
 */
public final class PisMonad extends common.FunctionNode {
  public static final int i_ty = 0;
  /**
   * Child positions must match the order of the constructor arguments and of the children read in
   * Factory.invoke: ty at 0, env at 1.
   */
  public static final int i_env = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_implicit_monads_isMonad;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * There are two child entries, but only ty, at index 0, gets an inherited attribute array; env's
   * entry stays null, so getChildInheritedAttributes(1) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[i_ty] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
  }

  public PisMonad(final Object c_ty, final Object c_env) {
    super();
    this.child_ty = c_ty;
    this.child_env = c_env;
  }

  private Object child_ty;
  public final silver.compiler.definition.type.NType getChild_ty() {
    final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType) common.Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  private Object child_env;
  public final silver.compiler.definition.env.NEnv getChild_env() {
    // The first call demands and casts the env child and caches it in the field; getChildLazy then
    // returns the cached NEnv, not the original argument.
    final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv) common.Util.demand(this.child_env);
    this.child_env = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_ty: return getChild_ty();
    case i_env: return getChild_env();
    // Indices other than 0 and 1 give null.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_ty: return this.child_ty;
    case i_env: return this.child_env;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  /**
   * Fixed at 2, matching the length of childInheritedAttributes and childInhContextTypeVars.
   */
  public final int getNumberOfChildren() { return 2; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:implicit_monads:isMonad"; }

  public static Boolean invoke(final common.OriginContext originCtx, final Object c_ty, final Object c_env) {
    try {
      throw new common.exceptions.MissingDefinitionException("Function silver:compiler:extension:implicit_monads:isMonad has no definition");
    } catch (final Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:isMonad", t);
    }
  }

  public static final common.NodeFactory<Boolean> factory = new Factory();
  public static final class Factory extends common.NodeFactory<Boolean> {
    public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the type and children[1] the environment; namedNotApplicable is not
      // consulted.
      return PisMonad.invoke(originCtx, children[0], children[1]);
    }
    /**
     * Curried encoding of Type and Env to Boolean: a two-argument function type applied to Type,
     * then to Env, then to the Boolean result.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("Boolean")); }
    public final String toString() { return "silver:compiler:extension:implicit_monads:isMonad"; }
  }
}
