/*
 * Checks whether a file name is acceptable as a Silver source file. It wraps the lazy name in a
 * one-child function node, decorates it, and evaluates a boolean over it. invoke maps a partially
 * applied suffix test over the global list of allowed extensions, combines the results with any,
 * and joins that with a leading-dot test. The nested Factory lets the function be used as a value
 * of type String to Boolean.
 */
package silver.compiler.driver;

public final class PisValidSilverFile extends common.FunctionNode {
public static final int i_f = 0; 
public static final int num_local_attrs = silver.compiler.driver.Init.count_local__ON__silver_compiler_driver_isValidSilverFile;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * There is one row per child, and only one child. No row is assigned in this class, so
 * getChildInheritedAttributes(0) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_f;
public PisValidSilverFile(final Object new_child_f) {
super();
this.child_f = new_child_f;
}
public final common.StringCatter getChild_f() {
// demand forces the stored value, which may be a thunk. Writing the result back means later calls
// skip evaluation. A value that is not a StringCatter fails the cast with ClassCastException.
common.StringCatter tmp_child_f = (common.StringCatter) common.Util.demand(this.child_f);
this.child_f = tmp_child_f;
return tmp_child_f;
}
public Object getChild(final int i) {
switch(i) {
case i_f: return this.getChild_f();
// Any index other than i_f (0) yields null rather than throwing.
default: return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
case i_f: return this.child_f;
default: return null;
}
}
public common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}
public common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}
public common.Lazy getLocal(final int i) {
return localAttributes[i];
}
public common.Lazy getLocalDecSite(final int i) {
return localDecSites[i];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() {
return "silver:compiler:driver:isValidSilverFile";
}
// Valid when the name ends with an allowed extension and does not start with "."
public static java.lang.Boolean invoke(final common.OriginContext originCtx, final Object child_f) {
// Any Throwable raised while evaluating the body is rethrown wrapped in a TraceException naming
// this function.
try { final common.DecoratedNode context = new PisValidSilverFile(child_f).decorate(originCtx);
// Java's && short-circuits, so the leading-dot test runs only when some extension matched.
return silver.core.Pany.invoke(originCtx, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { 
// Position 1 of endsWith is filled with the still-lazy file name. That leaves the other argument
// open for map to supply each extension, so two extensions give a two-element list of booleans.
return silver.core.PendsWith.factory.invokePartial(new int[] { 1 }, new Object[] {context.childAsIsLazy(0)});
}}), silver.compiler.driver.util.Init.global_allowedSilverFileExtensions}, null);
}}))
&& !silver.core.PstartsWith.invoke(originCtx, new common.StringCatter("."), context.childAsIsLazy(0));
} catch(final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:isValidSilverFile", t); }
}
public static final common.NodeFactory<java.lang.Boolean> factory = new Factory();

public static final class Factory extends common.NodeFactory<java.lang.Boolean> {
public Factory() {}
public final java.lang.Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only children[0] is passed on, and the annotations array is ignored.
return silver.compiler.driver.PisValidSilverFile.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType()
{ return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("String")), new common.BaseTypeRep("Boolean")); }
public final String toString() { return "silver:compiler:driver:isValidSilverFile"; }
}
}
