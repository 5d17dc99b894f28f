/*
 * Turns a list of Def values into an Env by placing the whole list in one new scope over an empty
 * environment. invoke decorates a node holding the list, then passes that child to PnewScopeEnv
 * without forcing it, so the list is evaluated only when something demands it. Factory offers the
 * same call from an array of children.
 */
package silver.compiler.definition.env;

public final class PtoEnv extends common.FunctionNode {
public static final int i_d = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_toEnv;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the list as passed; getChild_d resolves it to a ConsCell and stores the result back.
 */
private Object child_d;
public PtoEnv(final Object c_d) {
super();
this.child_d = c_d;
}
public final common.ConsCell getChild_d() {
final common.ConsCell result = (common.ConsCell)common.Util.demand(child_d);
child_d = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case i_d: return getChild_d();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case i_d: return child_d;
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
return "silver:compiler:definition:env:toEnv";
}
public static silver.compiler.definition.env.NEnv invoke(common.OriginContext originCtx, final Object c_d) {
try {
    final common.DecoratedNode context = (new PtoEnv(c_d)).decorate(originCtx);
    // childAsIsLazy(0) hands over the list unforced, and a PemptyEnv is given to PnewScopeEnv
    // alongside it.
    return (new silver.compiler.definition.env.PnewScopeEnv(
    false, context.childAsIsLazy(0),
    (new silver.compiler.definition.env.PemptyEnv(
    false)))
);
}
 catch (Throwable t) {
// Catches only errors raised while decorating and building the two Env values; errors from forcing
// the list later are not caught here.
throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:definition:env:toEnv", t);
}
}
public static final class Factory extends common.NodeFactory<NEnv> {
public Factory() { super(); }
/**
 * children[0] must be the list of Def; the named-argument array is ignored.
 */
public final NEnv invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return silver.compiler.definition.env.PtoEnv.invoke(originCtx, children[0]); }
public final common.AppTypeRep getType() {
// A one-parameter function from a list of Def to Env.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:env:Def"))), new common.BaseTypeRep("silver:compiler:definition:env:Env"));
}
public final String toString() { return "silver:compiler:definition:env:toEnv"; }
}
public static final common.NodeFactory<NEnv> factory = new Factory();
}
