/*
 * Builds a QName tree from a Location and a colon-separated String. The string is split at every
 * colon and the last part becomes the innermost qNameId. Each earlier part is wrapped around it
 * with qNameCons, and every node and token shares the one location. Callers reach it through the
 * static invoke or through Factory, which passes its positional children straight through.
 */
package silver.compiler.definition.core;

/**
 * Function qName: the QName of the colon-separated name s, every part at location l.
 */
public final class PqName extends common.FunctionNode {
/**
 * Child positions of the location and the string; getChild and getChildLazy switch on them.
 */
public static final int i_l = 0;
public static final int i_s = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_qName;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_l;
private Object child_s;
public PqName(final Object c_l, final Object c_s) {
super();
this.child_l = c_l;
this.child_s = c_s;
}
/**
 * Demands the stored child, which may be lazy, and writes the result back so later calls skip the
 * demand; getChild_s below works the same way.
 */
public final silver.core.NLocation getChild_l() {
final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(child_l);
child_l = result;
return result;
}
public final common.StringCatter getChild_s() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_s);
child_s = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_l: return getChild_l();
case i_s: return getChild_s();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_l: return child_l;
case i_s: return child_s;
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
return "silver:compiler:definition:core:qName";
}
public static silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object c_l, final Object c_s) {
try {
// The node is decorated first, and both children are then read through the DecoratedNode with
// childAsIs, without further decoration.
final common.DecoratedNode context = new PqName(c_l, c_s).decorate(originCtx);
final silver.core.NLocation loc = (silver.core.NLocation) context.childAsIs(i_l);
// Limit -1 keeps empty parts: "a:b:c" gives [a, b, c], "a:" gives [a, ""] and "" gives [""]. parts
// therefore always has at least one element.
final String[] parts = ((common.StringCatter) context.childAsIs(i_s)).toString().split(":", -1);
// The last part becomes the tail; for "a:b:c", q starts as the qNameId for c.
NQName q = new PqNameId(false, new PnameIdLower(false, new TIdLower_t(new common.StringCatter(parts[parts.length - 1]), loc), loc), loc);
// Walking backwards puts earlier parts on the outside. For "a:b:c", i=1 yields qNameCons(b, :, c)
// and then i=0 yields qNameCons(a, :, that), so the tree reads a:(b:(c)). Each colon token is a
// new TColon_t with text ":".
for (int i = parts.length - 2; i >= 0; i--) {
q = new PqNameCons(false, new PnameIdLower(false, new TIdLower_t(new common.StringCatter(parts[i]), loc), loc), new TColon_t(new common.StringCatter(":"), loc), q, loc);
}
return q;
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:core:qName", t);
}
}
public static final common.NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQName> {
public Factory() { super(); }
/**
 * children[0] is the location and children[1] the string; the named-argument array is not read,
 * since the function declares no named parameters.
 */
public final silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PqName.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Curried type: two positional parameters (Location, then String) and no named ones, yielding
// QName.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
}
public final String toString() { return "silver:compiler:definition:core:qName"; }
}
}
