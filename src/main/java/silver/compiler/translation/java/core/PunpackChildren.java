/*
 * Wraps unpackChildren as a function node whose children are an Integer and a list of
 * NamedSignatureElement and whose result is a list of String. The i_ constants fix the child order
 * used by the constructor, the getters and the Factory. Each child is forced and cached at most
 * once by its typed getter. invoke decorates a fresh node and throws, and the static local tables
 * sized from Init are shared by every instance.
 */
package silver.compiler.translation.java.core;

/**
 * Function unpackChildren. Its body appears nowhere in the first commit: invoking it raises an
 * error.
 */
public final class PunpackChildren extends common.FunctionNode {
/**
 * Indices 0 and 1 must match the constructor's parameter order and Factory's children array.
 */
public static final int i_i = 0;
public static final int i_l = 1;
/**
 * Count from Init that sizes the shared local tables.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_unpackChildren;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry for each of the two children.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Start as the arguments passed in and become evaluated values after their getters run.
 */
private Object child_i;
private Object child_l;
public PunpackChildren(final Object c_i, final Object c_l) {
super();
this.child_i = c_i;
this.child_l = c_l;
}
/**
 * Forces child_i, casts it to Integer and caches it; another type raises ClassCastException.
 */
public final Integer getChild_i() {
final Integer result = (Integer)common.Util.demand(child_i);
child_i = result;
return result;
}
/**
 * Forces the list once and stores the ConsCell back into the field.
 */
public final common.ConsCell getChild_l() {
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_l);
child_l = result;
return result;
}
/**
 * Evaluates the requested child; any index other than 0 or 1 gives null.
 */
public Object getChild(final int index) {
switch (index) {
case i_i: return getChild_i();
case i_l: return getChild_l();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_i: return child_i;
case i_l: return child_l;
default: return null;
}
}
/**
 * Only the default branch exists, so every index returns null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
/**
 * No bounds check, so an out-of-range key throws ArrayIndexOutOfBoundsException.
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
return "silver:compiler:translation:java:core:unpackChildren";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_i, final Object c_l) {
// The catch converts the SilverError below, or any failure in construction or decoration, into a
// TraceException naming this function.
try {
final common.DecoratedNode context = new PunpackChildren(c_i, c_l).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:translation:java:core:unpackChildren is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:unpackChildren", t);
}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() { super(); }
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Reads children[0] and children[1] positionally; an array with fewer than two elements throws.
return PunpackChildren.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// A two-argument FunctionTypeRep applied to Integer and to a list of NamedSignatureElement, with a
// list of String as the result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
}
public final String toString() { return "silver:compiler:translation:java:core:unpackChildren"; }
}
}
