/*
 * Looks up a name among misc items in the local scope only. It passes the name and the
 * environment's misc attribute to PlookupInLocalScope.invoke, which applies silver.core.Phead to
 * the scope list it receives. Only what Phead yields from the misc scopes is searched;
 * PlookupMisc, by contrast, hands the same attribute to PlookupScope. Arguments stay lazy
 * throughout: the node is decorated only so childAsIsLazy and childAsIsSynthesizedLazy can forward
 * them unevaluated. Factory exposes the call positionally, with type (String, Decorated Env) ->
 * [MiscItem].
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;

public final class PlookupMiscInLocalScope extends FunctionNode {

	public static final int i_n = 0;
	private Object child_n; // String
	public static final int i_e = 1;
	/**
	 * Expected to be an already decorated Env, since the misc attribute is read from it without
	 * further decoration.
	 */
	private Object child_e; // Decorated Env

	public PlookupMiscInLocalScope(final Object c_n, final Object c_e) {
		super();
		this.child_n = c_n;
		this.child_e = c_e;
	}
	public final StringCatter getChild_n() {
		StringCatter result = (StringCatter) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	public final DecoratedNode getChild_e() {
		// Forces the environment once and caches it in the field; a non-DecoratedNode value throws
		// ClassCastException here.
		DecoratedNode result = (DecoratedNode) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	@Override public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_n();
			case 1: return this.getChild_e();
			default: return null;
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_n;
			case 1: return child_e;
			default: return null;
		}
	}
	/**
	 * With no decoration sites for either child, every index returns null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Per-child inherited-attribute rows, indexed by i_n and i_e, left unset in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return PlookupMiscInLocalScope.localInheritedAttributes[key];
	}
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return PlookupMiscInLocalScope.childInheritedAttributes[key];
	}
	public static final int[] childInhContextTypeVars = new int[] { -1 /*i_n*/, -1 /*i_e*/ };
	/**
	 * Sizes every local table below, so lookups by key must stay under this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupMiscInLocalScope;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	@Override public Lazy getLocal(final int key) {
		return PlookupMiscInLocalScope.localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(final int key) {
		return PlookupMiscInLocalScope.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PlookupMiscInLocalScope.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PlookupMiscInLocalScope.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupMiscInLocalScope";
	}

	public static ConsCell invoke(final common.OriginContext originCtx, final Object c_n, final Object c_e) {
		try {
			final DecoratedNode context = (new PlookupMiscInLocalScope(c_n, c_e)).decorate(originCtx);
			// The misc attribute is passed as the scope list of PlookupInLocalScope, so its
			// element type there binds to MiscItem. Passing the whole Env instead would fail the
			// cast to ConsCell in PlookupInLocalScope.getChild_s.
			return (ConsCell) edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupInLocalScope.invoke(originCtx, context.childAsIsLazy(PlookupMiscInLocalScope.i_n), context.childAsIsSynthesizedLazy(PlookupMiscInLocalScope.i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_misc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
		} catch (final Throwable t) {
			// Errors from the nested PlookupInLocalScope call arrive already wrapped; wrapping
			// them again adds this function's name as a further frame of the trace.
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupMiscInLocalScope", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }

		@Override public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Argument order must be name first, environment second, as given by i_n and i_e.
			return PlookupMiscInLocalScope.invoke(originCtx, children[0], children[1]);
		}
		@Override public final AppTypeRep getType() {
			// The declared result matches PlookupMisc, so the two can be swapped by a caller with
			// only the searched scopes changing.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem")));
		}
		@Override public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupMiscInLocalScope"; }

	}
}
