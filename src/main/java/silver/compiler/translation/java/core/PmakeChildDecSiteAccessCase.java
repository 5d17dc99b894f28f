/*
 * Function node for makeChildDecSiteAccessCase, which takes five arguments in the order Env,
 * FlowEnv, a String lhsNtName, a String prodName and a NamedSignatureElement n, with a declared
 * return type of String. Each argument is kept untyped in its own field until its getChild_
 * accessor demands it, casts it and caches the result there. getChild dispatches on the i_
 * positions to those accessors, while getChildLazy reads the fields directly. The static invoke
 * constructs and decorates a node, throws, and reports everything as a TraceException naming the
 * function. The nested Factory maps a five-element positional array onto invoke.
 */
package silver.compiler.translation.java.core;

/**
 * Function makeChildDecSiteAccessCase. Its body appears nowhere in the first commit: invoking it
 * raises an error.
 */
public final class PmakeChildDecSiteAccessCase extends common.FunctionNode {
/**
 * Positions 0 to 4 fix the argument order shared by the constructor, getChild, getChildLazy,
 * Factory.invoke and getType. Changing one requires changing them all.
 */
public static final int i_env = 0;
public static final int i_flowEnv = 1;
public static final int i_lhsNtName = 2;
public static final int i_prodName = 3;
public static final int i_n = 4;
/**
 * Sets the length of every per-local array below. Valid local keys run from 0 to num_local_attrs -
 * 1.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildDecSiteAccessCase;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Five rows, one per child, all null until assigned. The array is static and therefore shared
 * across instances.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[5][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Five entries, each -1, one per child in i_ order.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field holds the raw argument until its typed getter replaces it with the demanded
 * value.
 */
private Object child_env;
private Object child_flowEnv;
private Object child_lhsNtName;
private Object child_prodName;
private Object child_n;
public PmakeChildDecSiteAccessCase(final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_prodName, final Object c_n) {
super();
this.child_env = c_env;
this.child_flowEnv = c_flowEnv;
this.child_lhsNtName = c_lhsNtName;
this.child_prodName = c_prodName;
this.child_n = c_n;
}
public final silver.compiler.definition.env.NEnv getChild_env() {
// Demands and casts the environment, then caches it. A value that is not an NEnv throws
// ClassCastException.
final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(child_env);
child_env = result;
return result;
}
public final silver.compiler.definition.flow.env.NFlowEnv getChild_flowEnv() {
final silver.compiler.definition.flow.env.NFlowEnv result = (silver.compiler.definition.flow.env.NFlowEnv)common.Util.demand(child_flowEnv);
child_flowEnv = result;
return result;
}
public final common.StringCatter getChild_lhsNtName() {
// lhsNtName and prodName are both demanded as StringCatter. Because they share a type, swapping
// their positions would not be caught by any cast.
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_lhsNtName);
child_lhsNtName = result;
return result;
}
public final common.StringCatter getChild_prodName() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_prodName);
child_prodName = result;
return result;
}
public final silver.compiler.definition.env.NNamedSignatureElement getChild_n() {
final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement)common.Util.demand(child_n);
child_n = result;
return result;
}
/**
 * Routes through the typed getters, so for example getChild(3) demands and returns prodName.
 * getChild(5) or a negative index returns null.
 */
public Object getChild(final int index) {
switch (index) {
case i_env: return getChild_env();
case i_flowEnv: return getChild_flowEnv();
case i_lhsNtName: return getChild_lhsNtName();
case i_prodName: return getChild_prodName();
case i_n: return getChild_n();
default: return null;
}
}
/**
 * Returns the stored fields without demanding them. After getChild(2), for example,
 * getChildLazy(2) gives the cached StringCatter instead of the original argument.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_env: return child_env;
case i_flowEnv: return child_flowEnv;
case i_lhsNtName: return child_lhsNtName;
case i_prodName: return child_prodName;
case i_n: return child_n;
default: return null;
}
}
/**
 * Always null: the switch contains only its default branch.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 5;
}
/**
 * Looks up a shared static table by key. A key at or above num_local_attrs throws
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
return "silver:compiler:translation:java:core:makeChildDecSiteAccessCase";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_prodName, final Object c_n) {
try {
// Decoration precedes the throw, so any failure while decorating is also wrapped by the catch.
final common.DecoratedNode context = new PmakeChildDecSiteAccessCase(c_env, c_flowEnv, c_lhsNtName, c_prodName, c_n).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:translation:java:core:makeChildDecSiteAccessCase is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildDecSiteAccessCase", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Unpacks children[0] to children[4] in i_ order and ignores the named arguments. An array shorter
// than five fails here, outside invoke's try block.
return PmakeChildDecSiteAccessCase.invoke(originCtx, children[0], children[1], children[2], children[3], children[4]);
}
public final common.AppTypeRep getType() {
// Six nested AppTypeRep layers. FunctionTypeRep(5) is applied in turn to Env, FlowEnv, String,
// String and NamedSignatureElement, and the outermost layer adds the String result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(5, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:translation:java:core:makeChildDecSiteAccessCase"; }
}
}
