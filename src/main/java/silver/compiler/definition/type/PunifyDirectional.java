/*
 * Wraps a two-argument function from two Types to a Substitution as a node. The static invoke
 * builds a node from both arguments, which may still be unevaluated, and decorates it with the
 * caller's OriginContext. It then raises a SilverError, which its catch rewraps as a
 * TraceException naming the function. The nested Factory routes positional children to that same
 * invoke and reports the runtime type.
 */
package silver.compiler.definition.type;

/**
 * Function unifyDirectional. Its body appears nowhere in the first commit: invoking it raises an
 * error.
 */
public final class PunifyDirectional extends common.FunctionNode {
/**
 * te1 is child 0 and te2 is child 1, both in getChild and getChildLazy and in Factory.invoke's
 * children array.
 */
public static final int i_te1 = 0;
public static final int i_te2 = 1;
/**
 * Read once at class initialization, so the local arrays only cover slots claimed on that counter
 * beforehand.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_unifyDirectional;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each holds the argument as passed until its getter stores the demanded Type in its place.
 */
private Object child_te1;
private Object child_te2;
public PunifyDirectional(final Object c_te1, final Object c_te2) {
super();
this.child_te1 = c_te1;
this.child_te2 = c_te2;
}
public final silver.compiler.definition.type.NType getChild_te1() {
// The write-back makes getChildLazy return the forced Type after the first call; any other value
// type throws ClassCastException at the cast.
final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_te1);
child_te1 = result;
return result;
}
public final silver.compiler.definition.type.NType getChild_te2() {
final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_te2);
child_te2 = result;
return result;
}
public Object getChild(final int index) {
// An index other than 0 or 1 gives null.
switch (index) {
case i_te1: return getChild_te1();
case i_te2: return getChild_te2();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_te1: return child_te1;
case i_te2: return child_te2;
default: return null;
}
}
public common.Lazy getChildDecSite(final int index) {
// No child has a declaration site, so every index gives null.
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
return "silver:compiler:definition:type:unifyDirectional";
}
public static silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object c_te1, final Object c_te2) {
// The catch takes any Throwable, so the SilverError below, or a failure in construction or
// decorate, always reaches the caller as a TraceException with that error as its cause.
try {
final common.DecoratedNode context = new PunifyDirectional(c_te1, c_te2).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:type:unifyDirectional is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:type:unifyDirectional", t);
}
}
public static final common.NodeFactory<silver.compiler.definition.type.NSubstitution> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.type.NSubstitution> {
public Factory() { super(); }
public final silver.compiler.definition.type.NSubstitution invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is te1 and children[1] is te2; the third array is ignored, and a shorter children
// array throws ArrayIndexOutOfBoundsException.
return PunifyDirectional.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// A two-argument FunctionTypeRep applied to Type, then Type, with result Substitution, which reads
// as (Type, Type) -> Substitution.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:type:Substitution"));
}
public final String toString() { return "silver:compiler:definition:type:unifyDirectional"; }
}
}
