/*
 * Evaluates the name function, which turns a string and a Location into a Name. invoke decorates a
 * Pname built from both arguments, reads them back from that decorated context, and returns a
 * nameIdLower node. That node's IdLower_t token is built from the string and the location, and the
 * location is also used lazily as the node's annotation. The static tables give the decoration
 * step its local-attribute layout, sized from the local count in Init.
 */
package silver.compiler.definition.core;

/**
 * Function name: the Name of identifier n at location l.
 */
public final class Pname extends common.FunctionNode {
public static final int i_n = 0;
public static final int i_l = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_name;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Two rows, one per argument, and no array is allocated in either, so getChildInheritedAttributes
 * returns null for both keys.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_n;
private Object child_l;
public Pname(final Object c_n, final Object c_l) {
super();
this.child_n = c_n;
this.child_l = c_l;
}
/**
 * Forces child_n and caches the result in the field. A value that is not a StringCatter fails the
 * cast.
 */
public final common.StringCatter getChild_n() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_n);
child_n = result;
return result;
}
/**
 * Forces and caches child_l in the same way, casting it to NLocation.
 */
public final silver.core.NLocation getChild_l() {
final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(child_l);
child_l = result;
return result;
}
/**
 * Indices other than 0 and 1 give null.
 */
public Object getChild(final int index) {
switch (index) {
case i_n: return getChild_n();
case i_l: return getChild_l();
default: return null;
}
}
/**
 * Returns the arguments as stored, without forcing them.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_n: return child_n;
case i_l: return child_l;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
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
return "silver:compiler:definition:core:name";
}
/**
 * The token receives the forced string and location, while the annotation receives the unforced
 * location from childAsIsLazy; the node is built with isUniqueInvocation false. Any Throwable,
 * including a failed cast, is rethrown as a TraceException that names this function.
 */
public static silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object c_n, final Object c_l) {
try {
final common.DecoratedNode context = new Pname(c_n, c_l).decorate(originCtx);
return new PnameIdLower(false, new TIdLower_t((common.StringCatter) context.childAsIs(i_n), (silver.core.NLocation) context.childAsIs(i_l)), context.childAsIsLazy(i_l));
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:name", t);
}
}
public static final common.NodeFactory<silver.compiler.definition.core.NName> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NName> {
public Factory() { super(); }
/**
 * Named arguments are ignored: children[0] is the string and children[1] is the location.
 */
public final silver.compiler.definition.core.NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return Pname.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// A function type of arity 2 with no named parameters: String, then Location, returning Name.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:Name"));
}
public final String toString() { return "silver:compiler:definition:core:name"; }
}
}
