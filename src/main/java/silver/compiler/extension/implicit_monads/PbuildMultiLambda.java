/*
 * Wraps an expression body in a lambda whose parameters come from a list of name and type pairs.
 * invoke decorates a fresh node holding the names, body and location. It then passes the local
 * signature attribute, the body and the location to the lambda production. The signature local is
 * looked up in the static tables by an index from Init, and both it and the body are read lazily
 * and undecorated.
 */
package silver.compiler.extension.implicit_monads;

import common.BaseTypeRep;
import common.FunctionNode;
import common.Thunk;

public final class PbuildMultiLambda extends FunctionNode {

/**
 * Child indices; they follow the constructor's argument order.
 */
public static final int i_names = 0;
public static final int i_body = 1;
public static final int i_loc = 2;
/**
 * The local-attribute count comes from Init and sizes the static per-local tables shared by all
 * instances.
 */
public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMultiLambda;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {

// Only the body child, at index 1, is an Expr that invoke decorates, so only it gets an
// inherited-attribute array; slots 0 and 2 stay null.
childInheritedAttributes[1] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
}
/**
 * Each field holds the caller's possibly lazy argument until a getter forces it and caches it
 * back.
 */
private Object child_names;
private Object child_body;
private Object child_loc;
public PbuildMultiLambda(final Object c_names, final Object c_body, final Object c_loc) {
super();
this.child_names = c_names;
this.child_body = c_body;
this.child_loc = c_loc;
}
@SuppressWarnings("unchecked")
public final common.ConsCell getChild_names() {
  common.ConsCell undecChild;
  undecChild = (common.ConsCell) common.Util.demand(child_names);
  child_names = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final silver.compiler.definition.core.NExpr getChild_body() {
  silver.compiler.definition.core.NExpr undecChild;
  undecChild = (silver.compiler.definition.core.NExpr) common.Util.demand(child_body);
  child_body = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final silver.core.NLocation getChild_loc() {
  silver.core.NLocation undecChild;
  undecChild = (silver.core.NLocation) common.Util.demand(child_loc);
  child_loc = undecChild;
  return undecChild;
}

public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_names();
  case 1: return getChild_body();
  case 2: return getChild_loc();
  default: return null;
  }
}
/**
 * Returns fields unforced, so a child that no getter has touched is still a thunk.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return child_names;
  case 1: return child_body;
  case 2: return child_loc;
  default: return null;
  }
}
/**
 * No child has a declaration site; this always returns null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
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
  return "silver:compiler:extension:implicit_monads:buildMultiLambda";
}

/**
 * Builds and decorates a node, then assembles the lambda from the sig local, the decorated body
 * and the location.
 */
public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext _ocontext, final Object c_names, final Object c_body, final Object c_loc) {
  try {
    common.DecoratedNode _context = new PbuildMultiLambda(c_names, c_body, c_loc).decorate(_ocontext);
    // The body is taken through its decorated child and then undecorated, so the lambda gets a
    // plain Expr; the location is passed unforced.
    final silver.compiler.definition.core.NExpr _localRes = new silver.compiler.modification.lambda_fn.Plambdap(false, Thunk.transformUndecorate(_context.localDecoratedLazy(silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_Util_sv_239_2_sig__ON__silver_compiler_extension_implicit_monads_buildMultiLambda)), Thunk.transformUndecorate(_context.childDecoratedLazy(1)), _context.childAsIsLazy(2));
    return _localRes;
  } catch (final Throwable t) {
    // Any Throwable in the try is rewrapped in a TraceException naming this function.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMultiLambda", t);
  }
}
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
  public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext _ocontext, final Object[] _children, final Object[] _annotations) {
    // Arguments are taken by position 0 to 2, and the annotations are ignored.
    return PbuildMultiLambda.invoke(_ocontext, _children[0], _children[1], _children[2]);
  }
  public final common.AppTypeRep getType() {
    // Curried 3-ary type: [Pair<String, Type>], Expr and Location, applied innermost first, with
    // result Expr.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {}), new common.AppTypeRep(new BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")))), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
  }
  public final String toString() {
    return "silver:compiler:extension:implicit_monads:buildMultiLambda";
  }
}
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
}
