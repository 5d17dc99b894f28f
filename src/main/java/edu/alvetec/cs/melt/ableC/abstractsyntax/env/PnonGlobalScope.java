/*
 * Implements a function over a list of String-keyed tree maps and returns the list that Pinit
 * produces from it. invoke stores the argument in a PnonGlobalScope node and decorates it to
 * obtain an origin-aware context. It then passes the child to Pinit unforced, so the list is only
 * evaluated when Pinit needs it. PnonGlobalEnv_i calls this function once for each of its Env
 * attributes. Factory exposes it generically with a type that is polymorphic in the map's value
 * type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Pinit;

public final class PnonGlobalScope extends FunctionNode {
/**
 * Position of the single argument s; invoke and Factory both read the child at this index.
 */
public static final int i_s = 0;

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_nonGlobalScope;
public static final String[] occurs_local = new String[PnonGlobalScope.num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PnonGlobalScope.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PnonGlobalScope.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PnonGlobalScope.num_local_attrs][];

public static final int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[PnonGlobalScope.num_local_attrs];

private Object child_s;
/**
 * Forcing the child casts it to ConsCell, so the argument must evaluate to a list. The forced
 * value replaces the lazy one for later calls.
 */
public final ConsCell getChild_s() {
ConsCell result = (ConsCell)Util.demand(child_s);
this.child_s = result;
return result;
}

public PnonGlobalScope(final Object c_s) {
super();
this.child_s = c_s;
}
@Override
public Object getChild(int index) {
switch(index) {
case 0: return this.getChild_s();
default: return null;
}
}
@Override
public Object getChildLazy(int index) {
switch(index) {
case 0: return this.child_s;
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
public final int getNumberOfLocalAttrs() { return PnonGlobalScope.num_local_attrs; }
public final String getNameOfLocalAttr(int index) { return PnonGlobalScope.occurs_local[index]; }
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalScope"; }

/** Drops the last (global) scope from the given list of scopes. */
public static ConsCell invoke(final OriginContext originCtx, final Object c_s) {
// Errors raised by decoration or by Pinit are rethrown as a TraceException that names this
// function.
try {
final PnonGlobalScope context = new PnonGlobalScope(c_s);
final DecoratedNode dn = context.decorate(originCtx);
// Reuses the caller's originCtx for Pinit, whereas PnonGlobalEnv_i builds a fresh context naming
// its own node when it calls this function.
return Pinit.invoke(originCtx, dn.childAsIsLazy(i_s));
} catch(final Throwable t) { throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalScope", t); }
}

public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
public Factory() { super(); }
public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Forwards the positional argument at i_e-equivalent index i_s; named arguments are ignored.
return PnonGlobalScope.invoke(originCtx, children[PnonGlobalScope.i_s]);
}
public final AppTypeRep getType() {
// One fresh type variable is shared by the argument and the result map value types, so the
// function keeps whatever value type it is given, for example [Map<String, Integer>] to
// [Map<String, Integer>].
VarTypeRep typeVar0 = new VarTypeRep();
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar0))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), typeVar0)));
}

public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:nonGlobalScope"; }
}
}
