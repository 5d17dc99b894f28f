/*
 * Turns a colon-separated name into a dotted one by replacing each ':' with '.'. A single String
 * child is stored lazily and cached when demanded. invoke decorates a node, reads the child as is
 * and returns the rewritten string. Factory exposes the same call to generic code. PmakeProdName
 * calls invoke with an unforced child and relies on this laziness.
 */
package silver.compiler.translation.java.core;

/**
 * Function makeName: the Java name of a grammar-qualified name, its colons turned into dots.
 */
public final class PmakeName extends common.FunctionNode {
public static final int i_str = 0;
/**
 * Sizes the static local tables below, which all instances share.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeName;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Raw argument until getChild_str demands and caches it as a StringCatter.
 */
private Object child_str;
public PmakeName(final Object c_str) {
super();
this.child_str = c_str;
}
/**
 * Demands the child once and overwrites the field with the result, so repeat calls skip
 * evaluation; a non-StringCatter value raises ClassCastException.
 */
public final common.StringCatter getChild_str() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_str);
child_str = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_str: return getChild_str();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_str: return child_str;
default: return null;
}
}
/**
 * Only a default branch, so every index maps to null.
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
 * Reads the shared static table, and a key out of range throws ArrayIndexOutOfBoundsException.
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
return "silver:compiler:translation:java:core:makeName";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_str) {
try {
final common.DecoratedNode context = new PmakeName(c_str).decorate(originCtx);
// Every colon becomes a dot, for example "a:b:c" gives "a.b.c"; a string with no colon, or an
// empty one, comes back with the same text in a new StringCatter.
return new common.StringCatter(((common.StringCatter) context.childAsIs(i_str)).toString().replace(':', '.'));
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeName", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
/**
 * Only children[0] is used, and named arguments are ignored.
 */
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PmakeName.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// Curried String to String type: a FunctionTypeRep of arity 1 applied to the String argument, then
// to the String result.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:translation:java:core:makeName"; }
}
}
