/*
 * Implements a function that builds a QName from a colon-separated name string and a location.
 * invoke decorates a PmakeQName over both arguments and passes them lazily to PqName.invoke, with
 * the location first and the name second. The static tables are shared by every call and sized by
 * Init's slot count for this function.
 */
package silver.compiler.metatranslation;

/**
 * Function makeQName: the QName of the colon-separated name n at location l.
 */
public final class PmakeQName extends common.FunctionNode {
public static final int i_n = 0;
public static final int i_l = 1;
/**
 * Fixed when the class is initialized, so every table indexed by a local key has this length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_makeQName;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child, in parameter order n, l.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_n;
private Object child_l;
public PmakeQName(final Object c_n, final Object c_l) {
super();
this.child_n = c_n;
this.child_l = c_l;
}
/**
 * Evaluates n once, requires a StringCatter, and stores the result back so that later calls reuse
 * it.
 */
public final common.StringCatter getChild_n() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_n);
child_n = result;
return result;
}
public final silver.core.NLocation getChild_l() {
final silver.core.NLocation result = (silver.core.NLocation)common.Util.demand(child_l);
child_l = result;
return result;
}
/**
 * Unknown indices give null.
 */
public Object getChild(final int index) {
switch (index) {
case i_n: return getChild_n();
case i_l: return getChild_l();
default: return null;
}
}
/**
 * Gives the children as stored, forced or not.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_n: return child_n;
case i_l: return child_l;
default: return null;
}
}
/**
 * Every index has a null declaration site.
 */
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
return "silver:compiler:metatranslation:makeQName";
}
/**
 * Both decoration and QName construction run inside the try block, so any failure surfaces as a
 * TraceException that names makeQName.
 */
public static silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object c_n, final Object c_l) {
try {
final common.DecoratedNode context = new PmakeQName(c_n, c_l).decorate(originCtx);
// The arguments are swapped relative to this function's parameters: l goes first and n second. The
// children are passed lazily, so neither is forced here.
return silver.compiler.definition.core.PqName.invoke(originCtx, context.childAsIsLazy(i_l), context.childAsIsLazy(i_n));
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:metatranslation:makeQName", t);
}
}
public static final common.NodeFactory<silver.compiler.definition.core.NQName> factory = new Factory();
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NQName> {
public Factory() { super(); }
public final silver.compiler.definition.core.NQName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is n and children[1] is l, matching invoke's parameter order.
return PmakeQName.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Describes the function type String -> Location -> QName.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:QName"));
}
public final String toString() { return "silver:compiler:metatranslation:makeQName"; }
}
}
