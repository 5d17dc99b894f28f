/*
 * Provides a one-argument function node whose child is stored lazily and forced on first access.
 * The static invoke decorates this node under the given origin context. It then builds a
 * PopenScopeEnv_i from the child's unforced value, decorates it under that context and returns the
 * result. Failures are rethrown tagged with the function name. Factory adapts generic child arrays
 * to invoke and reports the function's type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

public final  class PopenScopeEnv extends common.FunctionNode {
public static final int i_e = 0;
/**
 * Sizes every per-local table below; each is indexed by a local attribute key from 0 to this count
 * minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_openScopeEnv;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One row per child, so row 0 corresponds to i_e.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the unforced argument until getChild_e runs, and afterwards the decorated node it
 * produced.
 */
private Object child_e;
public PopenScopeEnv(final Object c_e) {
super();
this.child_e = c_e;
}
public final common.DecoratedNode getChild_e() {
// Forcing happens once; writing the result back lets later calls return the cached node without
// evaluating again.
common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_e);
this.child_e = (result);
return result;
}
@Override() public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_e();
// Any index other than 0 yields null instead of throwing.
default: return null;
}
}
@Override() public Object getChildLazy(final int index) {
switch (index) {
// Unlike getChild, this returns whatever is stored without forcing it.
case 0: return this.child_e;
default: return null;
}
}
@Override() public common.Lazy getChildDecSite(final int index) {
// Every index returns null, since no child has a declaration site.
switch (index) {
default: return null;
}
}
@Override() public final int getNumberOfChildren() {
return 1;
}
@Override() public common.Lazy[] getLocalInheritedAttributes(final int key) {
return PopenScopeEnv.localInheritedAttributes[key];
}
@Override() public common.Lazy[] getChildInheritedAttributes(final int key) {
return PopenScopeEnv.childInheritedAttributes[key];
}
@Override() public common.Lazy getLocal(final int key) {
return PopenScopeEnv.localAttributes[key];
}
@Override() public common.Lazy getLocalDecSite(final int key) {
return PopenScopeEnv.localDecSites[key];
}
@Override() public final int getNumberOfLocalAttrs() {
return PopenScopeEnv.num_local_attrs;
}
@Override() public final String getNameOfLocalAttr(final int index) {
return PopenScopeEnv.occurs_local[index];
}
@Override() public String getName() {
return "edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv";
}
public static common.DecoratedNode invoke(final common.OriginContext originCtx, final Object c_e) {
try {
// The wrapper is decorated first so it can serve as the parent context for the node built next.
common.DecoratedNode context = new PopenScopeEnv(c_e).decorate(originCtx);
// childAsIsLazy passes the argument through without demanding it.
return ((common.Decorable) new PopenScopeEnv_i(false, context.childAsIsLazy(0))).decorate(context, (common.Lazy[]) null);
} catch (Throwable t) {
throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv", t);
}
}
public static final common.NodeFactory<common.DecoratedNode> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.DecoratedNode> {
public Factory() { super(); }
@Override() public final common.DecoratedNode invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Only children[0] is used; named arguments are ignored.
return PopenScopeEnv.invoke(originCtx, children[0]);
}
@Override() public final common.AppTypeRep getType() {
// Encodes a one-parameter function from a decorated Env to a decorated Env.
return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")));
}
@Override() public final String toString() {
return "edu:umn:cs:melt:ableC:abstractsyntax:env:openScopeEnv";
}
}
}
