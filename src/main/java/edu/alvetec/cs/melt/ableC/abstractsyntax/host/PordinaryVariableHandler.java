/*
 * Implements a two-argument function that turns a name and a location into an expression. invoke
 * decorates a fresh node with the given origin context, then builds a PdeclRefExpr from three
 * values: false, the name taken from the decorated first child, and the location passed through
 * lazily. Static tables sized by the local attribute count back the accessor overrides. Factory
 * lets callers holding an argument array reach invoke, and reports the type Name -> Location ->
 * Expr. Any failure is wrapped in a TraceException that names the function.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NLocation;

public final class PordinaryVariableHandler extends FunctionNode {

	public static final int i_id = 0;
	public static final int i_l = 1;
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ordinaryVariableHandler;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the name child gets an inherited-attribute array, sized to NName's count; slot 1
		// stays null, so getChildInheritedAttributes(1) returns null.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	}

	private Object child_id;
	private Object child_l;
	public PordinaryVariableHandler(final Object c_id, final Object c_l) {
		super();
		this.child_id = c_id;
		this.child_l = c_l;
	}

	/**
	 * Forces the stored child and writes the result back into the field, so later calls reuse that
	 * value; the cast throws ClassCastException if the value is not an NName.
	 */
	public final NName getChild_id() {
		NName tmp = (NName) Util.demand(child_id);
		child_id = tmp;
		return tmp;
	}

	public final NLocation getChild_l() {
		NLocation tmp = (NLocation) Util.demand(child_l);
		child_l = tmp;
		return tmp;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
		case 0: return getChild_id();
		case 1: return getChild_l();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0: return child_id;
		case 1: return child_l;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return this.localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return this.childInheritedAttributes[i];
	}

	@Override
	public Lazy getLocal(final int i) {
		return this.localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(final int i) {
		return this.localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return this.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return this.occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:ordinaryVariableHandler";
	}

	public static NExpr invoke(final OriginContext originCtx, final Object c_id, final Object c_l) {
		try {
			// The node is decorated before the expression is built because child 0 is read back
			// through the decorated context and then undecorated, while child 1 is handed over
			// as-is.
			DecoratedNode context = new PordinaryVariableHandler(c_id, c_l).decorate(originCtx);
			return new PdeclRefExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childAsIsLazy(1));
		} catch(Throwable t) {
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:ordinaryVariableHandler", t);
		}
	}

	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] c, final Object[] anno) {
			// c must hold at least two entries, name first and location second; anno is not used.
			return PordinaryVariableHandler.invoke(originCtx, c[0], c[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// The nested applications read as a two-parameter function type: Name, then Location,
			// giving Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:ordinaryVariableHandler"; }
	}
	public static final NodeFactory<NExpr> factory = new Factory();

}
