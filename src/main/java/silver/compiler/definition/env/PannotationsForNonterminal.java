/*
 * Models a function node with two children, a Type and an Env, whose factory type returns a list
 * of OccursDclInfo. Each child is held as a possibly unforced value and is demanded on first typed
 * access, after which the forced result replaces it in the field. The static invoke decorates a
 * new node and then always raises, so no call ever returns a list. Every such failure reaches the
 * caller as a TraceException naming the function. The Factory maps an array-based call onto invoke
 * by position.
 */
package silver.compiler.definition.env;

/**
 * Function annotationsForNonterminal. Its body appears nowhere in the first commit: invoking it
 * raises an error.
 */
public final class PannotationsForNonterminal extends common.FunctionNode {
public static final int i_nt = 0;
public static final int i_env = 1;
/**
 * Every per-local table below is sized by this count, so any key passed to getLocal,
 * getLocalDecSite, getLocalInheritedAttributes or getNameOfLocalAttr must be below it, or the
 * array access throws.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_annotationsForNonterminal;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Holds one entry per child, indexed by i_nt and i_env, and both entries are -1.
 */
public static final int[] childInhContextTypeVars = new int[]{-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_nt;
private Object child_env;
public PannotationsForNonterminal(final Object c_nt, final Object c_env) {
super();
this.child_nt = c_nt;
this.child_env = c_env;
}
public final silver.compiler.definition.type.NType getChild_nt() {
// Util.demand forces the stored value; writing the result back means later calls skip demand. The
// cast throws ClassCastException if the forced value is not an NType.
final silver.compiler.definition.type.NType result = (silver.compiler.definition.type.NType)common.Util.demand(child_nt);
child_nt = result;
return result;
}
public final silver.compiler.definition.env.NEnv getChild_env() {
final silver.compiler.definition.env.NEnv result = (silver.compiler.definition.env.NEnv)common.Util.demand(child_env);
child_env = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_nt: return getChild_nt();
case i_env: return getChild_env();
default: return null;
}
}
/**
 * Returns the field as it stands: the unforced value if getChild_nt or getChild_env has not run
 * yet, or the cached forced value if it has.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_nt: return child_nt;
case i_env: return child_env;
default: return null;
}
}
/**
 * No child has a declaration site, so every index yields null.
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
return "silver:compiler:definition:env:annotationsForNonterminal";
}
public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_nt, final Object c_env) {
try {
// Decoration runs before the throw, so an error raised while decorating also goes through the
// catch below. The throw that follows is unconditional.
final common.DecoratedNode context = new PannotationsForNonterminal(c_nt, c_env).decorate(originCtx);
throw new common.exceptions.SilverError("The body of function silver:compiler:definition:env:annotationsForNonterminal is not in the first commit");
} catch (Throwable t) {
// Catching Throwable also catches the SilverError thrown just above, so callers always get a
// TraceException whose cause is either that error or whatever decorate raised.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:annotationsForNonterminal", t);
}
}
public static final common.NodeFactory<common.ConsCell> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.ConsCell> {
public Factory() { super(); }
public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] is passed as nt and children[1] as env, and the named-argument array is ignored. An
// array with fewer than two entries throws ArrayIndexOutOfBoundsException.
return PannotationsForNonterminal.invoke(originCtx, children[0], children[1]);
}
public final common.AppTypeRep getType() {
// Nested applications encode a two-argument function applied first to Type and then to Env, with a
// result of [] applied to OccursDclInfo, which is a list of OccursDclInfo.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:type:Type")), new common.BaseTypeRep("silver:compiler:definition:env:Env")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:OccursDclInfo")));
}
public final String toString() { return "silver:compiler:definition:env:annotationsForNonterminal"; }
}
}
