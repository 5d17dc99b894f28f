/*
 * Wraps makeInhOccursContextAccess as a function node with six children: a list of TyVar, a list
 * of Context and four Strings, in that order. The i_ constants, the constructor, the Factory's
 * children array and the type description all use the same 0 to 5 order, so reordering one without
 * the others would mismatch arguments. Each child is stored lazily and cached by its typed getter
 * on first demand. Static local tables sized from Init are shared by all instances. invoke
 * decorates a node and throws, wrapping the error in a TraceException.
 */
package silver.compiler.translation.java.core;

/**
 * Function makeInhOccursContextAccess. Its body appears nowhere in the first commit: invoking it
 * raises an error.
 */
public final class PmakeInhOccursContextAccess extends common.FunctionNode {
/**
 * Positions 0 to 5 fix where each argument sits in the constructor, in getChild and getChildLazy,
 * and in Factory's children array.
 */
public static final int i_tvs = 0;
public static final int i_ctxs = 1;
public static final int i_tvsVar = 2;
public static final int i_inhsVar = 3;
public static final int i_index = 4;
public static final int i_x = 5;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeInhOccursContextAccess;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One slot for each of the six children.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Six entries, one for each child in i_ order.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child_ field starts as the raw argument and is replaced by its evaluated value the first
 * time its getter runs.
 */
private Object child_tvs;
private Object child_ctxs;
private Object child_tvsVar;
private Object child_inhsVar;
private Object child_index;
private Object child_x;
public PmakeInhOccursContextAccess(final Object c_tvs, final Object c_ctxs, final Object c_tvsVar, final Object c_inhsVar, final Object c_index, final Object c_x) {
super();
this.child_tvs = c_tvs;
this.child_ctxs = c_ctxs;
this.child_tvsVar = c_tvsVar;
this.child_inhsVar = c_inhsVar;
this.child_index = c_index;
this.child_x = c_x;
}
/**
 * Both list children are cast to ConsCell, so a non-list value fails with ClassCastException when
 * demanded.
 */
public final common.ConsCell getChild_tvs() {
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_tvs);
child_tvs = result;
return result;
}
public final common.ConsCell getChild_ctxs() {
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_ctxs);
child_ctxs = result;
return result;
}
/**
 * The four String children share this demand, cast and cache pattern, each cast to StringCatter.
 */
public final common.StringCatter getChild_tvsVar() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_tvsVar);
child_tvsVar = result;
return result;
}
public final common.StringCatter getChild_inhsVar() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_inhsVar);
child_inhsVar = result;
return result;
}
public final common.StringCatter getChild_index() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_index);
child_index = result;
return result;
}
public final common.StringCatter getChild_x() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_x);
child_x = result;
return result;
}
/**
 * Dispatches on the i_ constants and evaluates the chosen child; an index outside 0 to 5 gives
 * null.
 */
public Object getChild(final int index) {
switch (index) {
case i_tvs: return getChild_tvs();
case i_ctxs: return getChild_ctxs();
case i_tvsVar: return getChild_tvsVar();
case i_inhsVar: return getChild_inhsVar();
case i_index: return getChild_index();
case i_x: return getChild_x();
default: return null;
}
}
/**
 * Returns the stored field without forcing it, so the result is a thunk or a value depending on
 * whether the typed getter has already run.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_tvs: return child_tvs;
case i_ctxs: return child_ctxs;
case i_tvsVar: return child_tvsVar;
case i_inhsVar: return child_inhsVar;
case i_index: return child_index;
case i_x: return child_x;
default: return null;
}
}
/**
 * No cases besides default, so null is returned for every index.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
/**
 * Must stay equal to the number of child fields and i_ constants.
 */
public final int getNumberOfChildren() {
return 6;
}
/**
 * Direct indexing into shared static arrays; keys out of range throw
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
return "silver:compiler:translation:java:core:makeInhOccursContextAccess";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_tvs, final Object c_ctxs, final Object c_tvsVar, final Object c_inhsVar, final Object c_index, final Object c_x) {
// Any Throwable raised inside, the SilverError included, is rethrown as a TraceException naming
// this function.
try {
final common.DecoratedNode context = new PmakeInhOccursContextAccess(c_tvs, c_ctxs, c_tvsVar, c_inhsVar, c_index, c_x).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:translation:java:core:makeInhOccursContextAccess is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeInhOccursContextAccess", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Maps children[0] to children[5] straight onto the six parameters; an array shorter than six
// throws ArrayIndexOutOfBoundsException, and namedNotApplicable is not read.
return PmakeInhOccursContextAccess.invoke(originCtx, children[0], children[1], children[2], children[3], children[4], children[5]);
}
public final common.AppTypeRep getType() {
// Seven nested AppTypeReps apply a six-argument FunctionTypeRep to [TyVar], [Context] and four
// Strings in order, with the outermost String as the result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:Context"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:translation:java:core:makeInhOccursContextAccess"; }
}
}
