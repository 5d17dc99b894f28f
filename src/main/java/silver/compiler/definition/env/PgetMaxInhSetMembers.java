/*
 * Represents a call of getMaxInhSetMembers over three children: a list of TyVar (ConsCell), a
 * Type, and an Env. Per the Factory type, the declared result is a Pair whose first part is a
 * Maybe list of String and whose second part is a list of TyVar. Children are held unevaluated,
 * and the typed getters force each one once and store the forced value back. invoke decorates a
 * new node with the origin context and then throws a SilverError. The catch wraps that error, or
 * any decoration error, in a TraceException naming the function, so invoke never yields a Pair.
 */
package silver.compiler.definition.env;

/**
 * Function getMaxInhSetMembers. Its body appears nowhere in the first commit: invoking it raises
 * an error.
 */
public final class PgetMaxInhSetMembers extends common.FunctionNode {
/**
 * The order seen, inhs, e is the order of both the constructor and the Factory's children array.
 */
public static final int i_seen = 0;
public static final int i_inhs = 1;
public static final int i_e = 2;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_getMaxInhSetMembers;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Holds three null rows, one per child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_seen;
private Object child_inhs;
private Object child_e;
public PgetMaxInhSetMembers(final Object c_seen, final Object c_inhs, final Object c_e) {
super();
this.child_seen = c_seen;
this.child_inhs = c_inhs;
this.child_e = c_e;
}
/**
 * Demands the stored value and caches it, so a later call returns the same ConsCell without
 * demanding again. A non-ConsCell value throws ClassCastException.
 */
public final common.ConsCell getChild_seen() {
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_seen);
child_seen = result;
return result;
}
/**
 * The inhs child is typed as an NType, not a list, and is cached after its first demand.
 */
public final silver.compiler.definition.type.NType getChild_inhs() {
final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_inhs);
child_inhs = result;
return result;
}
/**
 * The Env child is resolved and cached like the others.
 */
public final silver.compiler.definition.env.NEnv getChild_e() {
final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(child_e);
child_e = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_seen: return getChild_seen();
case i_inhs: return getChild_inhs();
case i_e: return getChild_e();
default: return null;
}
}
/**
 * Returns whatever each field holds now: the constructor argument before its getter has run, and
 * the resolved value afterwards.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_seen: return child_seen;
case i_inhs: return child_inhs;
case i_e: return child_e;
default: return null;
}
}
/**
 * There are no decoration sites for any of the three children, so this always returns null.
 */
public common.Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 3;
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
return "silver:compiler:definition:env:getMaxInhSetMembers";
}
public static silver.core.NPair invoke(final common.OriginContext originCtx, final Object c_seen, final Object c_inhs, final Object c_e) {
try {
// Decoration precedes the throw, so any error raised while decorating is also caught below.
final common.DecoratedNode context = new PgetMaxInhSetMembers(c_seen, c_inhs, c_e).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:env:getMaxInhSetMembers is not in the first commit");
} catch (Throwable t) {
// Catching Throwable includes the SilverError just thrown, which is kept as the TraceException's
// cause.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:getMaxInhSetMembers", t);
}
}
public static final common.NodeFactory<silver.core.NPair> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.core.NPair> {
public Factory() { super(); }
public final silver.core.NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Reads exactly three positional children, so a shorter array throws
// ArrayIndexOutOfBoundsException, and named arguments are unused.
return PgetMaxInhSetMembers.invoke(originCtx, children[0], children[1], children[2]);
}
public final common.AppTypeRep getType() {
// The three-parameter function type is applied to [TyVar], Type and Env in turn, and the result is
// Pair of Maybe [String] and [TyVar]. The Maybe is the difference from getMinInhSetMembers.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:type:TyVar"))));
}
public final String toString() { return "silver:compiler:definition:env:getMaxInhSetMembers"; }
}
}
