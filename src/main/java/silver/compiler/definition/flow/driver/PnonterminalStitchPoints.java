/*
 * Defines the function node nonterminalStitchPoints, whose three children are an Env, a String and
 * a VertexType, and whose declared result is a list of StitchPoint. The static invoke builds and
 * decorates a node from the three children, then throws a SilverError. Any Throwable from either
 * step is caught and rethrown as a TraceException naming the function, so every call ends in a
 * TraceException. The Factory routes a child array into invoke, and the typed getters demand and
 * cache each child the way production nodes do.
 */
package silver.compiler.definition.flow.driver;

/**
 * Function nonterminalStitchPoints. Its body appears nowhere in the first commit: invoking it
 * raises an error.
 */
public final class PnonterminalStitchPoints extends common.FunctionNode {
public static final int i_realEnv = 0;
public static final int i_nt = 1;
public static final int i_vertexType = 2;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_nonterminalStitchPoints;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Three rows, one per child, and none of them is filled here.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * One entry per child, each -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each of these fields holds either the value as passed or, once its getter has run, the demanded
 * result.
 */
private Object child_realEnv;
private Object child_nt;
private Object child_vertexType;
public PnonterminalStitchPoints(final Object c_realEnv, final Object c_nt, final Object c_vertexType) {
super();
this.child_realEnv = c_realEnv;
this.child_nt = c_nt;
this.child_vertexType = c_vertexType;
}
/**
 * Demands the stored value, casts it to NEnv and writes it back, so the field then holds the
 * resolved value; getChild_nt and getChild_vertexType follow the same pattern.
 */
public final silver.compiler.definition.env.NEnv getChild_realEnv() {
final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(child_realEnv);
child_realEnv = result;
return result;
}
public final common.StringCatter getChild_nt() {
final common.StringCatter result = (common.StringCatter)common.Util.demand(child_nt);
child_nt = result;
return result;
}
public final silver.compiler.definition.flow.ast.NVertexType getChild_vertexType() {
final silver.compiler.definition.flow.ast.NVertexType result = (silver.compiler.definition.flow.ast.NVertexType)common.Util.demand(child_vertexType);
child_vertexType = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_realEnv: return getChild_realEnv();
case i_nt: return getChild_nt();
case i_vertexType: return getChild_vertexType();
default: return null;
}
}
/**
 * Returns the stored values without demanding them.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_realEnv: return child_realEnv;
case i_nt: return child_nt;
case i_vertexType: return child_vertexType;
default: return null;
}
}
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
return "silver:compiler:definition:flow:driver:nonterminalStitchPoints";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_realEnv, final Object c_nt, final Object c_vertexType) {
try {
// The node is decorated with the caller's origin context before the throw on the next line.
final common.DecoratedNode context = new PnonterminalStitchPoints(c_realEnv, c_nt, c_vertexType).decorate(originCtx);
// Thrown on every call, so no value is ever returned.
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:flow:driver:nonterminalStitchPoints is not in the first commit");
} catch (Throwable t) {
// Catches Throwable, so failures from decoration and the SilverError above both arrive wrapped
// with the same message.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:flow:driver:nonterminalStitchPoints", t);
}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() { super(); }
/**
 * Requires at least three children in the order realEnv, nt, vertexType; the third argument is
 * ignored.
 */
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
return PnonterminalStitchPoints.invoke(originCtx, children[0], children[1], children[2]);
}
/**
 * A three-argument function type applied in turn to Env, String and VertexType, then to the
 * result, a list ("[]") of StitchPoint.
 */
public final common.AppTypeRep getType() {
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
}
public final String toString() { return "silver:compiler:definition:flow:driver:nonterminalStitchPoints"; }
}
}
