/*
 * Runtime node for the two-argument function silver:compiler:metatranslation:translate, which
 * takes a Location and an AST and is typed to return an Expr. Children are held as possibly lazy
 * values: the typed getters force them on first use and keep the forced value, and the index-based
 * accessors read the same fields. Callers go through the static invoke or through the Factory,
 * which builds a node and decorates it under the given origin context. Invoke reports any failure
 * as a TraceException that names the function.
 */
package silver.compiler.metatranslation;

/**
 * Function translate. Its body appears nowhere in the first commit: invoking it raises an error.
 */
public final class Ptranslate extends common.FunctionNode {
public static final int i_loc = 0;
public static final int i_ast = 1;
/**
 * Read once from the grammar's Init counter when this class is initialised. The local-attribute
 * arrays below are sized from this value, so raising the counter later does not grow them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_translate;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_loc;
private Object child_ast;
public Ptranslate(final Object c_loc, final Object c_ast) {
super();
this.child_loc = c_loc;
this.child_ast = c_ast;
}
public final silver.core.NLocation getChild_loc() {
// demand forces the value if it is not yet evaluated. Writing the result back means later calls
// skip the forcing, and getChildLazy from then on returns the forced value.
final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(child_loc);
child_loc = result;
return result;
}
public final silver.core.NAST getChild_ast() {
final silver.core.NAST result = (silver.core.NAST)common.Util.demand(child_ast);
child_ast = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_loc: return getChild_loc();
case i_ast: return getChild_ast();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_loc: return child_loc;
case i_ast: return child_ast;
default: return null;
}
}
/**
 * Only the default branch exists, so every index yields null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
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
public String getName() {
return "silver:compiler:metatranslation:translate";
}
public static silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object c_loc, final Object c_ast) {
try {
// Decoration under originCtx happens first. Anything thrown inside the try, including the
// SilverError below, reaches the caller wrapped in a TraceException with the original as its
// cause.
final common.DecoratedNode context = new Ptranslate(c_loc, c_ast).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:metatranslation:translate is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:translate", t);
}
}
public static final common.NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NExpr> {
public Factory() { super(); }
public final silver.compiler.definition.core.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] becomes loc and children[1] becomes ast, matching the parameter order of invoke.
return Ptranslate.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Curried type: a FunctionTypeRep with two positional and no named parameters, applied first to
// Location, then to AST, with Expr as the result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:AST")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"));
}
public final String toString() { return "silver:compiler:metatranslation:translate"; }
}
}
