/*
 * Builds a lazy list of decorated declarations from a declaration held as a local attribute,
 * chaining each one's definitions into the environment of the next. A call constructs a node from
 * four possibly-thunked children: environment, top-level flag, control-statement context and a
 * definition list. It then decorates the node and reads the local declaration's synthesized
 * definitions. If they are non-empty, it conses that declaration onto a recursive call whose
 * environment is extended with those definitions. The factory exposes the same entry point to
 * generic callers that pass children as an array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pnull;

public final class PdefsDeferredDecls extends FunctionNode {


	/**
	 * Child slot indexes shared by the accessor switches and the per-child inherited attribute
	 * table; slot 3 is the incoming definition list.
	 */
	public static final int i_env = 0;
	public static final int i_isTopLevel = 1;
	public static final int i_controlStmtContext = 2;
	public static final int i_defs = 3;

	/**
	 * Sizes every per-local array below, so the index constants used in invoke must stay below
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defsDeferredDecls;

	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Only slot 2 gets an array in the static block; the other three child slots stay null, so no
	 * inherited attributes are supplied to them here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the control-statement context nonterminal's inherited attribute count, because
		// that child is the only one decorated in invoke.
		childInheritedAttributes[2] = new Lazy[NControlStmtContext.num_inh_attrs];
	}

	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with the forced value on first access.
	 */
	private Object child_env;
	private Object child_isTopLevel;
	private Object child_controlStmtContext;
	private Object child_defs;
	public PdefsDeferredDecls(final Object c_env, final Object c_isTopLevel, final Object c_controlStmtContext, final Object c_defs) {
		super();
		this.child_env = c_env;
		this.child_isTopLevel = c_isTopLevel;
		this.child_controlStmtContext = c_controlStmtContext;
		this.child_defs = c_defs;
	}

	/**
	 * Forces the stored child and caches the result in the field, so later calls skip evaluation;
	 * the cast fails if the forced value is not a decorated node.
	 */
	public final DecoratedNode getChild_env() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_env);
		child_env = result;
		return result;
	}
	public final Boolean getChild_isTopLevel() {
		Boolean result = (Boolean) Util.demand(child_isTopLevel);
		child_isTopLevel = result;
		return result;
	}
	public final NControlStmtContext getChild_controlStmtContext() {
		NControlStmtContext result = (NControlStmtContext) Util.demand(child_controlStmtContext);
		child_controlStmtContext = result;
		return result;
	}
	public final ConsCell getChild_defs() {
		ConsCell result = (ConsCell) Util.demand(child_defs);
		child_defs = result;
		return result;
	}
	/**
	 * Forcing variant: returns the evaluated child for slots 0 to 3 and null for any other index.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_env();
		case 1: return this.getChild_isTopLevel();
		case 2: return this.getChild_controlStmtContext();
		case 3: return this.getChild_defs();
		
		default: return null;
		}
	}
	/**
	 * Non-forcing variant: returns the raw field, which may still be an unevaluated thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_env;
		case 1: return child_isTopLevel;
		case 2: return child_controlStmtContext;
		case 3: return child_defs;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 4; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsDeferredDecls"; }

	// The factory for this function
	public final static NodeFactory<ConsCell> factory = new Factory();

	// Function invocation
	public static ConsCell invoke(final OriginContext originCtx, final Object c_env, final Object c_isTopLevel, final Object c_controlStmtContext, final Object c_defs) {
		try {
			// The emptiness test runs first and forces the local declaration's defs; an empty list
			// ends the recursion with nil, so a declaration contributing no definitions is itself
			// left out of the result.
			final DecoratedNode context = new PdefsDeferredDecls(c_env, c_isTopLevel, c_controlStmtContext, c_defs).decorate(originCtx); return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() {
					return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Deferred_sv_24_2_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defsDeferredDecls).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}})) ? new ConsCell(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Deferred_sv_24_2_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defsDeferredDecls), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() {
					// The tail is a thunk, so the recursive call and its new node are created only
					// when a consumer walks past the head. It passes on the same top-level flag
					// and the undecorated control context.
					return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDeferredDecls.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() {
						// The new environment is the local declaration's definitions added onto
						// the current env child. Example: if the local yields defs [d1, d2], the
						// next level sees env extended with d1 and d2 and receives [d1, d2] as its
						// own definition list.
						return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() {
							return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Deferred_sv_24_2_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defsDeferredDecls).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
						}}), context.childAsIsLazy(0));
					}}), context.childAsIsLazy(1), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>(){public final Object eval() {
						return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Deferred_sv_24_2_deferredDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_defsDeferredDecls).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
					}}));
				}})) : ConsCell.nil;

		} catch (final Throwable t) {
			// Any failure while evaluating, including a failed cast in a child accessor reached
			// here, is rewrapped with the function name for tracing.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:defsDeferredDecls", t);
		}
	}

	// Factory for this function
	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * Maps array positions 0 to 3 to env, isTopLevel, controlStmtContext and defs in that
		 * order; annotations are ignored.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return PdefsDeferredDecls.invoke(originCtx, children[0], children[1], children[2], children[3]);
		}
		public final AppTypeRep getType() {
			// Curried type: Decorated Env, then Boolean, then ControlStmtContext, then a Def list,
			// giving a list of decorated Decl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String [] {}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("Boolean")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"))), new AppTypeRep(new BaseTypeRep("[]"), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:defsDeferredDecls";
		}
	}
}
