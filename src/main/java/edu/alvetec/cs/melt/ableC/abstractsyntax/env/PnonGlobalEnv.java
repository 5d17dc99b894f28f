/*
 * Implements a function that takes an already-decorated Env and returns a new decorated Env that
 * views it through PnonGlobalEnv_i. invoke first builds a PnonGlobalEnv to hold the argument and
 * decorates it to get an origin-aware context. It then wraps the still-lazy child in a
 * PnonGlobalEnv_i and decorates that node against the function's own decorated node. Factory
 * offers the same call through the generic NodeFactory interface and reports the function's type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PnonGlobalEnv extends FunctionNode {
/**
 * Position of the single argument e; invoke and Factory both address the child through it, so it
 * must stay 0 to match getChild.
 */
public static final int i_e = 0;

/**
 * The local-attribute tables are sized from a count kept in Init, so any index drawn from Init's
 * constants stays within their bounds.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_nonGlobalEnv;
public static final String[] occurs_local = new String[PnonGlobalEnv.num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PnonGlobalEnv.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PnonGlobalEnv.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PnonGlobalEnv.num_local_attrs][];

public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[PnonGlobalEnv.num_local_attrs];

private Object child_e;
/**
 * Forces the child on first access and writes the forced value back into child_e, so later calls
 * skip the work and getChildLazy then returns the forced form.
 */
public final DecoratedNode getChild_e() {
DecoratedNode result = (DecoratedNode)Util.demand(child_e);
this.child_e = result;
return result;
}

public PnonGlobalEnv(final Object c_e) {
super();
this.child_e = c_e;
}
@Override
public Object getChild(int index) {
switch(index) {
case 0: return this.getChild_e();
default: return null;
}
}
@Override
public Object getChildLazy(int index) {
switch(index) {
case 0: return this.child_e;
default: return null;
}
}
public Lazy getChildDecSite(int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 1;
}
public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
public Lazy getLocal(int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return PnonGlobalEnv.num_local_attrs; }
public final String getNameOfLocalAttr(int index) { return PnonGlobalEnv.occurs_local[index]; }
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv"; }

/** Wraps the given decorated Env in a nonGlobalEnv_i node and decorates it. */
public static DecoratedNode invoke(final OriginContext originCtx, final Object c_e) {
// Any failure, whether from decoration or from the wrapped node, is rethrown as a TraceException
// naming this function so the call chain shows in the trace.
try {
final PnonGlobalEnv context = new PnonGlobalEnv(c_e);
final DecoratedNode dn = context.decorate(originCtx);
// childAsIsLazy hands e over unforced, so the wrapped Env is only evaluated when an attribute of
// the new node demands it. The null inherited array means no inherited attributes are supplied to
// the result.
return new PnonGlobalEnv_i(false, dn.childAsIsLazy(i_e)).decorate(dn, (Lazy[]) null);
} catch(final Throwable t) { throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv", t); }
}

public static final NodeFactory<DecoratedNode> factory = new Factory();

public static final class Factory extends NodeFactory<DecoratedNode> {
public Factory() { super(); }
public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Arguments arrive positionally, so children[i_e] is the Env; named arguments are ignored because
// the function declares none.
return PnonGlobalEnv.invoke(originCtx, children[PnonGlobalEnv.i_e]);
}
public final AppTypeRep getType() {
// The reported type is a one-argument function from Decorated Env to Decorated Env.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")));
}

public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalEnv"; }
}
}
