/*
 * Function node with two children, a RootSpec g and a Boolean warnError, and a Boolean result.
 * Both children are stored unforced and cached once demanded. factory exposes invoke under the
 * curried type RootSpec to Boolean to Boolean.
 */
package silver.compiler.driver;

/**
 * Function grammarContainsErrors. Its body appears nowhere in the first commit: invoking it
 * raises an error.
 */
public final class PgrammarContainsErrors extends common.FunctionNode {
/**
 * Child indices follow argument order: g is first, warnError second.
 */
public static final int i_g = 0;
public static final int i_warnError = 1;
/**
 * Sized from the driver Init counter, which must be final before this class initializes.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_grammarContainsErrors;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_g;
private Object child_warnError;
public PgrammarContainsErrors(final Object c_g, final Object c_warnError) {
super();
this.child_g = c_g;
this.child_warnError = c_warnError;
}
public final silver.compiler.driver.util.NRootSpec getChild_g() {
// The cast throws ClassCastException if the demanded child is not a RootSpec; storing the result
// back avoids evaluating it again.
final silver.compiler.driver.util.NRootSpec result = (silver.compiler.driver.util.NRootSpec)common.Util.demand(child_g);
child_g = result;
return result;
}
public final Boolean getChild_warnError() {
// Kept boxed, since the runtime passes child values as Objects.
final Boolean result = (Boolean)common.Util.demand(child_warnError);
child_warnError = result;
return result;
}
public Object getChild(final int index) {
// Known indices force their child; any other index yields null.
switch (index) {
case i_g: return getChild_g();
case i_warnError: return getChild_warnError();
default: return null;
}
}
public Object getChildLazy(final int index) {
// Returns the stored value unforced, so callers can pass a pending child on without evaluating it.
switch (index) {
case i_g: return child_g;
case i_warnError: return child_warnError;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
// Neither child has a declaration site, so every index yields null.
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
return "silver:compiler:driver:grammarContainsErrors";
}
public static Boolean invoke(final common.OriginContext originCtx, final Object c_g, final Object c_warnError) {
try {
// Decorating sits inside the try, so a failure while building the node also reaches the catch.
final common.DecoratedNode context = new PgrammarContainsErrors(c_g, c_warnError).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:driver:grammarContainsErrors is not in the first commit");
} catch (Throwable t) {
// Any Throwable, including Errors, is wrapped in a TraceException that names this function for the
// trace.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:driver:grammarContainsErrors", t);
}
}
public static final common.NodeFactory<Boolean> factory = new Factory();
public static final class Factory extends common.NodeFactory<Boolean> {
public Factory() { super(); }
public final Boolean invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// The children are passed by position; the named-argument array is ignored.
return PgrammarContainsErrors.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Curried type: a two-argument function applied to RootSpec and then Boolean, giving Boolean.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:driver:util:RootSpec")), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("Boolean"));
}
public final String toString() { return "silver:compiler:driver:grammarContainsErrors"; }
}
}
