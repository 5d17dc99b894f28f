/*
 * Builds the expression for one argument: an access of an attribute on the at local when that is
 * allowed, otherwise the at local on its own. The constructor keeps the four children (location,
 * environment, a decorated QName naming the attribute, and a named signature element) unforced,
 * and the typed getters force and cache them. invoke decorates a fresh node and first forces two
 * Boolean locals to choose between the two forms. Every part of the chosen expression is built
 * from lazy references to the node's children and locals.
 */
package silver.compiler.extension.autoattr;

public final class PmakeArg extends common.FunctionNode {
  /**
   * Child positions used by getChild, getChildLazy and invoke; attrName at 2 is already decorated,
   * per the type in Factory.
   */
  public static final int i_loc = 0;
  public static final int i_env = 1;
  public static final int i_attrName = 2;
  public static final int i_input = 3;

  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeArg;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Only the input child (index 3) gets an inherited-attribute array in the static block; keys 0
   * to 2 map to null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
  }

  /**
   * Children are kept as passed, possibly as thunks, until a getter or the decorated node demands
   * them.
   */
  public PmakeArg(final Object c_loc, final Object c_env, final Object c_attrName, final Object c_input) {
    super();
    this.child_loc = c_loc;
    this.child_env = c_env;
    this.child_attrName = c_attrName;
    this.child_input = c_input;
  }
  private Object child_loc;
  public final silver.core.NLocation getChild_loc() {
    silver.core.NLocation tmp = (silver.core.NLocation) common.Util.demand(child_loc);
    child_loc = tmp;
    return tmp;
  }
  private Object child_env;
  /**
   * Forcing replaces the stored thunk with its value, so the environment is evaluated at most once
   * through this getter.
   */
  public final silver.compiler.definition.env.NEnv getChild_env() {
    silver.compiler.definition.env.NEnv tmp = (silver.compiler.definition.env.NEnv) common.Util.demand(child_env);
    child_env = tmp;
    return tmp;
  }
  private Object child_attrName;
  public final common.DecoratedNode getChild_attrName() {
    // The attrName child is held as a DecoratedNode, not a plain QName, so it carries its
    // inherited attributes with it.
    common.DecoratedNode tmp = (common.DecoratedNode) common.Util.demand(child_attrName);
    child_attrName = tmp;
    return tmp;
  }
  private Object child_input;
  public final silver.compiler.definition.env.NNamedSignatureElement getChild_input() {
    silver.compiler.definition.env.NNamedSignatureElement tmp = (silver.compiler.definition.env.NNamedSignatureElement) common.Util.demand(child_input);
    child_input = tmp;
    return tmp;
  }

@Override
  public Object getChild(final int index) {
    // Forces the requested child; an index outside 0..3 returns null.
    switch(index) {
    case 0: return this.getChild_loc();
    case 1: return this.getChild_env();
    case 2: return this.getChild_attrName();
    case 3: return this.getChild_input();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored object without forcing it, which may be either a thunk or the value
    // cached by an earlier getter.
    switch(index) {
    case 0: return child_loc;
    case 1: return child_env;
    case 2: return child_attrName;
    case 3: return child_input;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    // None of the four children has a declaration site.
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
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
    return "silver:compiler:extension:autoattr:makeArg";
  }

  /**
   * Errors anywhere in decoration or construction are rethrown as a TraceException carrying this
   * function's name.
   */
  public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext __origin, final Object c_loc, final Object c_env, final Object c_attrName, final Object c_input) {
    try {
      final common.DecoratedNode context = new PmakeArg(c_loc, c_env, c_attrName, c_input).decorate(__origin);
      // The two locals are forced eagerly and unboxed; && short-circuits, so attrOccursOnHead is
      // never forced when validTypeHead is false. When both are true the result is
      // access(baseExpr(at, loc), dot, qNameAttrOccur(new(attrName), loc), loc), such as
      // at.attrName; otherwise it is just baseExpr(at, loc). In both branches the at local is
      // fetched decorated and then undecorated lazily before being wrapped.
      return ((java.lang.Boolean) context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_110_2_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg)) && ((java.lang.Boolean) context.localAsIs(Init.silver_compiler_extension_autoattr_Functor_sv_108_2_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg)) ? new silver.compiler.definition.core.Paccess(false, new silver.compiler.definition.core.PbaseExpr(false, common.Thunk.<Object>transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_Functor_sv_104_2_at__ON__silver_compiler_extension_autoattr_makeArg)), context.childAsIsLazy(0)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The dot token takes a bogus location from PbogusLoc, while every other node reuses
            // the loc child.
            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(__origin));
          }
          }), new silver.compiler.definition.core.PqNameAttrOccur(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Pnew is applied to the decorated attrName child, and the result is cast unchecked to
            // fill the QName slot of qNameAttrOccur.
            return common.Util.uncheckedCast(silver.core.Pnew.invoke(__origin, context.childAsIsLazy(2)));
          }
          }), context.childAsIsLazy(0)), context.childAsIsLazy(0)) : new silver.compiler.definition.core.PbaseExpr(false, common.Thunk.<Object>transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_autoattr_Functor_sv_104_2_at__ON__silver_compiler_extension_autoattr_makeArg)), context.childAsIsLazy(0));
    } catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeArg", t); }
  }

  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
    /**
     * Positional unpacking: children[0] loc, [1] env, [2] attrName, [3] input; named arguments are
     * not used.
     */
    public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext __origin, final Object[] children, final Object[] namedNotApplicable) { return PmakeArg.invoke(__origin, children[0], children[1], children[2], children[3]); }
    /**
     * Curried type Location -> Env -> Decorated QName -> NamedSignatureElement -> Expr, with 4 in
     * FunctionTypeRep matching the four argument applications.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")); }
    public final String toString() { return "silver:compiler:extension:autoattr:makeArg"; }
  }

  /**
   * Shared factory instance; it keeps no state, so every caller can reuse it.
   */
  public final static common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
  }
