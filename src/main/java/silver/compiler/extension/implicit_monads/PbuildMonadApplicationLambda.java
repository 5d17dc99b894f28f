/*
 * Builds a lambda expression node for the implicit-monads extension from eight inputs: three
 * lists, two types, two flags and a source location. The static invoke method creates a node
 * holding the arguments and decorates it with the caller's origin context. It then reads two local
 * attributes, the parameter list and the body, and passes them with the location to the lambda
 * production. Both locals are looked up in the static tables by keys from Init, and both are read
 * lazily, so nothing is computed until the resulting expression is demanded. The nested Factory
 * exposes the same call to generic code that holds arguments in an array.
 */
package silver.compiler.extension.implicit_monads;

import common.BaseTypeRep;
import common.FunctionNode;
import common.Thunk;

public final class PbuildMonadApplicationLambda extends FunctionNode {

/**
 * Child indices; they match the constructor's argument order and the cases in getChild and
 * getChildLazy.
 */
public static final int i_realtys = 0;
public static final int i_monadTysLocs = 1;
public static final int i_monadAnns = 2;
public static final int i_expectedMonad = 3;
public static final int i_funType = 4;
public static final int i_bindFun = 5;
public static final int i_wrapReturn = 6;
public static final int i_loc = 7;
/**
 * The local-attribute count is supplied by Init, and it sizes the four static per-local tables
 * below; those tables are shared by every instance of this node.
 */
public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot per child; the static block fills only slots 3 and 4, so the other six slots stay null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {

// Children 3 and 4 are the two Type-valued children, and only they get an inherited-attribute
// array, sized to Type's inherited-attribute count; getChildInheritedAttributes returns null for
// every other index.
childInheritedAttributes[3] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
childInheritedAttributes[4] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
}
/**
 * Each child field first holds whatever the caller passed, which may be an unevaluated thunk; its
 * getter replaces that with the forced value.
 */
private Object child_realtys;
private Object child_monadTysLocs;
private Object child_monadAnns;
private Object child_expectedMonad;
private Object child_funType;
private Object child_bindFun;
private Object child_wrapReturn;
private Object child_loc;
public PbuildMonadApplicationLambda(final Object c_realtys, final Object c_monadTysLocs, final Object c_monadAnns, final Object c_expectedMonad, final Object c_funType, final Object c_bindFun, final Object c_wrapReturn, final Object c_loc) {
super();
this.child_realtys = c_realtys;
this.child_monadTysLocs = c_monadTysLocs;
this.child_monadAnns = c_monadAnns;
this.child_expectedMonad = c_expectedMonad;
this.child_funType = c_funType;
this.child_bindFun = c_bindFun;
this.child_wrapReturn = c_wrapReturn;
this.child_loc = c_loc;
}
@SuppressWarnings("unchecked")
public final common.ConsCell getChild_realtys() {
  common.ConsCell undecChild;
  undecChild = (common.ConsCell) common.Util.demand(child_realtys);
  child_realtys = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final common.ConsCell getChild_monadTysLocs() {
  common.ConsCell undecChild;
  undecChild = (common.ConsCell) common.Util.demand(child_monadTysLocs);
  child_monadTysLocs = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final common.ConsCell getChild_monadAnns() {
  common.ConsCell undecChild;
  undecChild = (common.ConsCell) common.Util.demand(child_monadAnns);
  child_monadAnns = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final silver.compiler.definition.type.NType getChild_expectedMonad() {
  silver.compiler.definition.type.NType undecChild;
  undecChild = (silver.compiler.definition.type.NType) common.Util.demand(child_expectedMonad);
  child_expectedMonad = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final silver.compiler.definition.type.NType getChild_funType() {
  silver.compiler.definition.type.NType undecChild;
  undecChild = (silver.compiler.definition.type.NType) common.Util.demand(child_funType);
  child_funType = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final Boolean getChild_bindFun() {
  Boolean undecChild;
  undecChild = (Boolean) common.Util.demand(child_bindFun);
  child_bindFun = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final Boolean getChild_wrapReturn() {
  Boolean undecChild;
  undecChild = (Boolean) common.Util.demand(child_wrapReturn);
  child_wrapReturn = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final silver.core.NLocation getChild_loc() {
  silver.core.NLocation undecChild;
  undecChild = (silver.core.NLocation) common.Util.demand(child_loc);
  child_loc = undecChild;
  return undecChild;
}

/**
 * Forces each child through its typed getter; an index outside 0 to 7 returns null instead of
 * throwing.
 */
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_realtys();
  case 1: return getChild_monadTysLocs();
  case 2: return getChild_monadAnns();
  case 3: return getChild_expectedMonad();
  case 4: return getChild_funType();
  case 5: return getChild_bindFun();
  case 6: return getChild_wrapReturn();
  case 7: return getChild_loc();
  default: return null;
  }
}
/**
 * Returns the raw field without forcing it, which is still a thunk until a getter or getChild has
 * run for that index.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return child_realtys;
  case 1: return child_monadTysLocs;
  case 2: return child_monadAnns;
  case 3: return child_expectedMonad;
  case 4: return child_funType;
  case 5: return child_bindFun;
  case 6: return child_wrapReturn;
  case 7: return child_loc;
  default: return null;
  }
}
/**
 * No child has a declaration site, so this returns null for every index.
 */
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 8;
}

/**
 * The key indexes the static table directly, so a key outside 0 to num_local_attrs-1 throws
 * ArrayIndexOutOfBoundsException.
 */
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
  return "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda";
}

/**
 * Decorates a fresh node and builds the lambda from it. The params and body locals are taken
 * decorated and lazy, then undecorated, so the lambda receives plain trees, and the location child
 * is passed unforced.
 */
public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext _ocontext, final Object c_realtys, final Object c_monadTysLocs, final Object c_monadAnns, final Object c_expectedMonad, final Object c_funType, final Object c_bindFun, final Object c_wrapReturn, final Object c_loc) {
  try {
    common.DecoratedNode _context = new PbuildMonadApplicationLambda(c_realtys, c_monadTysLocs, c_monadAnns, c_expectedMonad, c_funType, c_bindFun, c_wrapReturn, c_loc).decorate(_ocontext);
    final silver.compiler.definition.core.NExpr _localRes = new silver.compiler.modification.lambda_fn.Plambdap(false, Thunk.transformUndecorate(_context.localDecoratedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Expr_sv_294_2_params__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda)), Thunk.transformUndecorate(_context.localDecoratedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Expr_sv_303_2_body__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda)), _context.childAsIsLazy(7));
    return _localRes;
  } catch (final Throwable t) {
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationLambda", t);
  }
}
/**
 * Lets generic code call this function with its arguments packed in an array.
 */
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
  /**
   * Children are read by position 0 to 7, and the annotations array is ignored.
   */
  public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext _ocontext, final Object[] _children, final Object[] _annotations) {
    return PbuildMonadApplicationLambda.invoke(_ocontext, _children[0], _children[1], _children[2], _children[3], _children[4], _children[5], _children[6], _children[7]);
  }
  public final common.AppTypeRep getType() {
    // Curried type: each AppTypeRep applies one more argument to an 8-ary function, innermost
    // first. The arguments, in order, are [Type], [Pair<Type, Integer>], [Pair<Type, Pair<QName,
    // Boolean>>], Type, Type, Boolean, Boolean and Location, and the outermost application gives
    // the result type Expr.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] {}), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Integer")))), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:type:Type")), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("Boolean"))))), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
    return "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda";
  }
}
/**
 * One shared factory instance for callers that build nodes through NodeFactory.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
