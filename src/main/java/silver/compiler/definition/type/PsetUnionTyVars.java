/*
 * Wraps a two-argument function over TyVar lists as a node. The static invoke builds a node from
 * the two arguments, which may still be unevaluated, and decorates it with the caller's
 * OriginContext. It then raises a SilverError, which its own catch wraps in a TraceException
 * naming the function. The nested Factory sends a positional child array to the same invoke and
 * reports the function's runtime type.
 */
package silver.compiler.definition.type;

/**
 * Function setUnionTyVars. Its body appears nowhere in the first commit: invoking it raises an
 * error.
 */
public final class PsetUnionTyVars extends common.FunctionNode {
/**
 * Child positions shared by getChild, getChildLazy and the order of Factory.invoke's children
 * array: tv1 is slot 0 and tv2 is slot 1.
 */
public static final int i_tv1 = 0;
public static final int i_tv2 = 1;
/**
 * Read once, when this class initializes, so the local arrays below only have room for slots
 * claimed on that counter before that moment.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_setUnionTyVars;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child, sized 2 to match the two child indices; nothing in this class fills the rows.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each holds the argument as passed, possibly unevaluated, until the first getter call replaces it
 * with the demanded list.
 */
private Object child_tv1;
private Object child_tv2;
public PsetUnionTyVars(final Object c_tv1, final Object c_tv2) {
super();
this.child_tv1 = c_tv1;
this.child_tv2 = c_tv2;
}
public final common.ConsCell getChild_tv1() {
// The demanded value is cast and written back into the field, so getChildLazy afterwards returns
// the forced list rather than the original argument; a value that is not a ConsCell fails here
// with ClassCastException.
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_tv1);
child_tv1 = result;
return result;
}
public final common.ConsCell getChild_tv2() {
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_tv2);
child_tv2 = result;
return result;
}
public Object getChild(final int index) {
// An index other than 0 or 1 yields null rather than an exception.
switch (index) {
case i_tv1: return getChild_tv1();
case i_tv2: return getChild_tv2();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_tv1: return child_tv1;
case i_tv2: return child_tv2;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
// No child has a declaration site, so every index yields null.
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
return "silver:compiler:definition:type:setUnionTyVars";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_tv1, final Object c_tv2) {
// The catch takes any Throwable: the SilverError below, or a failure in construction or decorate.
// Callers therefore see a TraceException with the underlying error as its cause.
try {
final common.DecoratedNode context = new PsetUnionTyVars(c_tv1, c_tv2).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:type:setUnionTyVars is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:setUnionTyVars", t);
}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() { super(); }
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] becomes tv1 and children[1] becomes tv2; the third array is ignored, and a children
// array shorter than two throws ArrayIndexOutOfBoundsException.
return PsetUnionTyVars.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Curried encoding: a two-argument FunctionTypeRep applied to [TyVar], then to a second [TyVar],
// then to the [TyVar] result, which reads as ([TyVar], [TyVar]) -> [TyVar].
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar")));
}
public final String toString() { return "silver:compiler:definition:type:setUnionTyVars"; }
}
}
