/*
 * Function node that takes one Type argument and is declared to return a String. It has a static
 * invoke entry point and a Factory that calls invoke with the first element of a child array. The
 * single child is stored lazily, forced on first read through its getter, and the forced value is
 * cached in place of the thunk.
 */
package silver.compiler.definition.type;

/**
 * Function prettyType. Its body appears nowhere in the first commit: invoking it raises an error.
 */
public final class PprettyType extends common.FunctionNode {
public static final int i_te = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_prettyType;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One outer slot for the single child, left unallocated, so getChildInheritedAttributes(i_te)
 * returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_te;
public PprettyType(final Object c_te) {
super();
this.child_te = c_te;
}
/**
 * Forces te through Util.demand, casts it to NType and caches it, so later reads skip the thunk.
 */
public final silver.compiler.definition.type.NType getChild_te() {
final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_te);
child_te = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_te: return getChild_te();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_te: return child_te;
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
return "silver:compiler:definition:type:prettyType";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_te) {
try {
// Decorates a fresh node with the caller's origin context, then throws a SilverError. The catch
// takes every Throwable, including that error and any failure from decoration, and rethrows it
// inside a TraceException naming the function, so invoke never returns normally.
final common.DecoratedNode context = new PprettyType(c_te).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:type:prettyType is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:prettyType", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Passes only the first child; named arguments are ignored.
return PprettyType.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// A one-argument function type with no named parameters, applied to Type and yielding String.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:definition:type:prettyType"; }
}
}
