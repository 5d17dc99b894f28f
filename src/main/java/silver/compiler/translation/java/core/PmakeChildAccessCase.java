/*
 * Function node for makeChildAccessCase, which takes a single NamedSignatureElement n and has a
 * declared return type of String. The argument stays untyped until getChild_n demands and casts
 * it, and the result is then cached in the same field. The static invoke constructs and decorates
 * a node, then throws, and the catch turns that into a TraceException naming the function. The
 * nested Factory forwards a one-element argument array to invoke.
 */
package silver.compiler.translation.java.core;

/**
 * Function makeChildAccessCase. Its body appears nowhere in the first commit: invoking it raises
 * an error.
 */
public final class PmakeChildAccessCase extends common.FunctionNode {
/**
 * The only child position. getNumberOfChildren returns 1, and the child arrays have length 1 to
 * match.
 */
public static final int i_n = 0;
/**
 * Sizes the four per-local arrays and localInhContextTypeVars. All of them are static, so every
 * instance of this node shares them.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_makeChildAccessCase;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Starts as the raw argument and is replaced by the demanded NamedSignatureElement on the first
 * getChild_n call.
 */
private Object child_n;
public PmakeChildAccessCase(final Object c_n) {
super();
this.child_n = c_n;
}
public final silver.compiler.definition.env.NNamedSignatureElement getChild_n() {
// The cast throws ClassCastException if demand yields anything other than a NamedSignatureElement.
final silver.compiler.definition.env.NNamedSignatureElement result = (silver.compiler.definition.env.NNamedSignatureElement)common.Util.demand(child_n);
child_n = result;
return result;
}
/**
 * getChild(0) demands n. getChild(1) or any other index returns null.
 */
public Object getChild(final int index) {
switch (index) {
case i_n: return getChild_n();
default: return null;
}
}
/**
 * Hands back the stored field as it is, without demanding it.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_n: return child_n;
default: return null;
}
}
/**
 * Always returns null, because no case label comes before the default.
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
 * key indexes a static array of length num_local_attrs. Keys outside that range throw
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
return "silver:compiler:translation:java:core:makeChildAccessCase";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_n) {
try {
// The node is decorated before the throw, so any failure during decoration is wrapped by the catch
// as well.
final common.DecoratedNode context = new PmakeChildAccessCase(c_n).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:translation:java:core:makeChildAccessCase is not in the first commit");
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:translation:java:core:makeChildAccessCase", t);
}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
public Factory() { super(); }
public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Reads only children[0]. An empty array throws ArrayIndexOutOfBoundsException here, outside
// invoke's try block, so that error is not wrapped.
return PmakeChildAccessCase.invoke(originCtx, children[0]);
}
public final common.AppTypeRep getType() {
// FunctionTypeRep(1) is applied to NamedSignatureElement, and the outer AppTypeRep then adds the
// String result type.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.BaseTypeRep("String"));
}
public final String toString() { return "silver:compiler:translation:java:core:makeChildAccessCase"; }
}
}
