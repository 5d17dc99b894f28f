/*
 * Builds a production's Java class name from a colon-separated name in two steps. PmakeName first
 * turns colons into dots, then PsubstituteLast replaces the last "." with ".P". The call to
 * PmakeName sits in a Thunk, so it runs only when PsubstituteLast reads its str child. The single
 * String child is cached on first demand, and Factory exposes the call to generic code.
 */
package silver.compiler.translation.java.core;

/**
 * Function makeProdName: the Java class name of a production, its last part prefixed with P.
 */
public final class PmakeProdName extends common.FunctionNode {
public static final int i_s = 0;
/**
 * Count from Init that sizes the shared static local tables.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeProdName;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the argument unevaluated until getChild_s demands it and caches it.
 */
private Object child_s;
public PmakeProdName(final Object c_s) {
super();
this.child_s = c_s;
}
/**
 * The first call forces the child and stores the StringCatter back into child_s; any other type
 * raises ClassCastException.
 */
public final common.StringCatter getChild_s() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_s);
child_s = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_s: return getChild_s();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_s: return child_s;
default: return null;
}
}
/**
 * Null for every index, since the switch has only a default.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
/**
 * Indexes the static table with no bounds check.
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
return "silver:compiler:translation:java:core:makeProdName";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
try {
// context must be final because the anonymous Evaluable below captures it.
final common.DecoratedNode context = new PmakeProdName(c_s).decorate(originCtx);
// For example "a:b:prod" becomes "a.b.prod" through makeName, and the last "." is then replaced to
// give "a.b.Pprod". For "prod", with no colon, there is no dot and the name is returned unchanged.
// childAsIsLazy hands the child to PmakeName without forcing it.
return PsubstituteLast.invoke(originCtx, new common.StringCatter("."), new common.StringCatter(".P"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() { return PmakeName.invoke(originCtx, context.childAsIsLazy(i_s)); } }));
} catch (Throwable t) {
// A failure inside PsubstituteLast arrives as its own TraceException and is wrapped again here
// under this function's name.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeProdName", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Forwards children[0] only and ignores namedNotApplicable.
return PmakeProdName.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// Same curried String to String shape as makeName.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:translation:java:core:makeProdName"; }
}
}
