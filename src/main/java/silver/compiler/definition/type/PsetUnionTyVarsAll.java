/*
 * Wraps a one-argument function from a list of TyVar lists to a single TyVar list as a node. The
 * static invoke builds a node from the argument, which may still be unevaluated, and decorates it
 * with the caller's OriginContext. It then raises a SilverError, and its catch rewraps that error
 * as a TraceException naming the function. The nested Factory routes a positional child array to
 * the same invoke and reports the runtime type.
 */
package silver.compiler.definition.type;

/**
 * Function setUnionTyVarsAll. Its body appears nowhere in the first commit: invoking it raises an
 * error.
 */
public final class PsetUnionTyVarsAll extends common.FunctionNode {
/**
 * Sole child position, used by getChild, getChildLazy and as the index into Factory.invoke's
 * children array.
 */
public static final int i_tvs = 0;
/**
 * Read once at class initialization, so the local arrays only cover slots claimed on that counter
 * before then.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_setUnionTyVarsAll;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the argument as passed until getChild_tvs replaces it with the demanded list.
 */
private Object child_tvs;
public PsetUnionTyVarsAll(final Object c_tvs) {
super();
this.child_tvs = c_tvs;
}
public final common.ConsCell getChild_tvs() {
// Writing the demanded ConsCell back means getChildLazy returns the forced value after the first
// call; any other value type throws ClassCastException at the cast.
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_tvs);
child_tvs = result;
return result;
}
public Object getChild(final int index) {
// Every index other than 0 yields null.
switch (index) {
case i_tvs: return getChild_tvs();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_tvs: return child_tvs;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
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
return "silver:compiler:definition:type:setUnionTyVarsAll";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_tvs) {
// The catch takes any Throwable, including the SilverError thrown just below, so the caller always
// receives a TraceException carrying the real cause.
try {
final common.DecoratedNode context = new PsetUnionTyVarsAll(c_tvs).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:type:setUnionTyVarsAll is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVarsAll", t);
}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() { super(); }
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only children[0] is read; an empty children array throws ArrayIndexOutOfBoundsException.
return PsetUnionTyVarsAll.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// A one-argument FunctionTypeRep applied to [[TyVar]] with result [TyVar], which reads as
// [[TyVar]] -> [TyVar].
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
}
public final String toString() { return "silver:compiler:definition:type:setUnionTyVarsAll"; }
}
}
