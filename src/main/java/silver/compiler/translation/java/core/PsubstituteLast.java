/*
 * Replaces the last occurrence of one string inside another. The three String children r, s and
 * str are stored lazily and cached by their getters. invoke reads them from the decorated node and
 * splices the text with String.lastIndexOf. Factory passes the children positionally.
 * PmakeProdName uses this with r "." and s ".P".
 */
package silver.compiler.translation.java.core;

/**
 * Function substituteLast: str with its last occurrence of r replaced by s.
 */
public final class PsubstituteLast extends common.FunctionNode {
/**
 * Order of the children: r is the text to find, s its replacement, and str the subject, matching
 * the constructor and Factory.
 */
public static final int i_r = 0;
public static final int i_s = 1;
public static final int i_str = 2;
/**
 * Sizes the static local tables, which are shared across all instances.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_substituteLast;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each field holds its raw argument until its getter replaces it with the demanded StringCatter.
 */
private Object child_r;
private Object child_s;
private Object child_str;
public PsubstituteLast(final Object c_r, final Object c_s, final Object c_str) {
super();
this.child_r = c_r;
this.child_s = c_s;
this.child_str = c_str;
}
/**
 * The three getters share one pattern: demand, cast to StringCatter and cache in the field, so
 * each child is evaluated at most once.
 */
public final common.StringCatter getChild_r() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_r);
child_r = result;
return result;
}
public final common.StringCatter getChild_s() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_s);
child_s = result;
return result;
}
public final common.StringCatter getChild_str() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_str);
child_str = result;
return result;
}
/**
 * Evaluates the child at the given index; indices outside 0 to 2 return null.
 */
public Object getChild(final int index) {
switch (index) {
case i_r: return getChild_r();
case i_s: return getChild_s();
case i_str: return getChild_str();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_r: return child_r;
case i_s: return child_s;
case i_str: return child_str;
default: return null;
}
}
/**
 * Returns null for every index, as only a default branch exists.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 3;
}
/**
 * Direct lookup in the shared static array, which throws on an out-of-range key.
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
return "silver:compiler:translation:java:core:substituteLast";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_r, final Object c_s, final Object c_str) {
try {
final common.DecoratedNode context = new PsubstituteLast(c_r, c_s, c_str).decorate(originCtx);
// str is read before r, and s is read only when a match exists.
final String str = ((common.StringCatter) context.childAsIs(i_str)).toString();
final String r = ((common.StringCatter) context.childAsIs(i_r)).toString();
// lastIndexOf returns -1 when r is absent; an empty r matches at str.length(), so s is appended to
// the end.
final int i = str.lastIndexOf(r);
// With no match the original str StringCatter is returned as is, not a copy.
if (i < 0) return (common.StringCatter) context.childAsIs(i_str);
// With r ".", s ".P" and str "a.b.c", i is 3; "a.b" + ".P" + "c" gives "a.b.Pc".
return new common.StringCatter(str.substring(0, i) + ((common.StringCatter) context.childAsIs(i_s)).toString() + str.substring(i + r.length()));
} catch (Throwable t) {
// Any failure, such as a ClassCastException on a child, becomes a TraceException naming this
// function.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:substituteLast", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0], [1] and [2] map to r, s and str; a shorter array throws
// ArrayIndexOutOfBoundsException.
return PsubstituteLast.invoke(originCtx, children[0], children[1], children[2]);
}
public final common.AppTypeRep getType() {
// A three-argument FunctionTypeRep applied to three Strings in turn, with a String result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:translation:java:core:substituteLast"; }
}
}
