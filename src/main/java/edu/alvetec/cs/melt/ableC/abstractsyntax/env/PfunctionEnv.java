/*
 * Implements the function functionEnv, which takes one decorated Env and returns a decorated Env.
 * The static invoke decorates a PfunctionEnv around the argument to get an evaluation context,
 * builds a PfunctionEnv_i from that context's first child taken lazily, decorates it with the
 * context as parent and returns it. Any Throwable raised on the way is rethrown as a
 * TraceException naming the function. Factory exposes the same call as a function value, and the
 * static arrays, sized by an Init count, hold local attribute tables shared by all calls.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

public final class PfunctionEnv extends FunctionNode {

	public static final int i_e = 0;

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionEnv;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the argument, first possibly unevaluated, then the forced DecoratedNode once
	 * getChild_e runs.
	 */
	private Object child_e;

	public PfunctionEnv(final Object c_e) {
		super();
		this.child_e = c_e;
	}

	/**
	 * Forces and caches the argument; a value that is not a DecoratedNode fails with
	 * ClassCastException.
	 */
	public final DecoratedNode getChild_e(){
		final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index){
		switch(index){
		case i_e: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index){
		switch(index){
		case i_e: return child_e;
		default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index){
		switch(index){
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren()
	{
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index){
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv";
	}

	/**
	 * The node built here exists only to supply a decoration context; the returned value is the
	 * decorated PfunctionEnv_i, not this node.
	 */
	public static DecoratedNode invoke(final OriginContext originCtx, final Object c_e) {
		try {
			// childAsIsLazy(0) on this context hands the argument to PfunctionEnv_i without
			// forcing it.
			final DecoratedNode context = new PfunctionEnv(c_e).decorate(originCtx);
			return ((Decorable)new PfunctionEnv_i(false, context.childAsIsLazy(0))).decorate(context, (Lazy[])null);
		} catch (final Throwable t) {
			// Catching Throwable means errors as well as exceptions gain this function's name in
			// the trace.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv", t);
		}
	}

	static public final NodeFactory<DecoratedNode> factory = new PfunctionEnv.Factory();

	public final static class Factory extends NodeFactory<DecoratedNode> {
		public Factory(){}
		@Override
		public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes children[0] as the argument; the third parameter is not read.
			return PfunctionEnv.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Type of a one-argument function from decorated Env to decorated Env.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:functionEnv";
		}
	}
}
