/*
 * Implements a two-argument function that takes a name and a control-statement context and returns
 * a list of label items. Calling invoke builds a node holding both arguments lazily, decorates it,
 * and hands the name plus the context's labels attribute to the tree-map Plookup function, whose
 * result is returned. The static tables describe the node's children and locals to the runtime,
 * and the nested Factory lets generic code call the function from an argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import silver.util.treemap.Plookup;

public final class PlookupLabel extends FunctionNode  {
	public static final int i_n = 0;
	public static final int i_ctx = 1;
	/**
	 * The local-attribute tables below are all sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_lookupLabel;
	public static final String[] occurs_local= new String[num_local_attrs]; 
	/**
	 * One row per child; only the context child (index 1) gets a row of inherited-attribute slots,
	 * sized by NControlStmtContext's count, while the name child's row stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		childInheritedAttributes[1] = new common.Lazy[NControlStmtContext.num_inh_attrs] ; 

	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
			/**
			 * Holds -1 for each of the two children.
			 */
			public static final int[] childInhContextTypeVars = new int[]{-1,-1};

	public static final int[] localInhContextTypeVars = new int[PlookupLabel.num_local_attrs];

	public static final NodeFactory<ConsCell> factory;
	static {
		factory = new Factory();
	}

	private Object child_n;
	/**
	 * Forces the possibly lazy value and stores the result back in the field, so later calls skip
	 * the thunk.
	 */
	public final StringCatter getChild_n()  {
		StringCatter tmp_child_n = (StringCatter)common.Util.demand(child_n); 
		child_n = tmp_child_n; 
		return tmp_child_n; 
	}
	private Object child_ctx;
	public final NControlStmtContext getChild_ctx()  {
		NControlStmtContext tmp_child_ctx = (NControlStmtContext)common.Util.demand(child_ctx); 
		child_ctx = tmp_child_ctx; 
		return tmp_child_ctx; 
	}

	public PlookupLabel(Object c_n, Object c_ctx) {
		super();
		this.child_n = c_n;
		this.child_ctx = c_ctx;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_n();
			case 1: return getChild_ctx();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_n;
			case 1: return child_ctx;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index yields null.
		switch(index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:lookupLabel";
	}
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Maps the argument array by position (name first, context second) and ignores
			// annotations.
			return PlookupLabel.invoke(originCtx, children[0], children[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the function type String to ControlStmtContext to a list of LabelItem.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String") ), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext") ), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem") ));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:lookupLabel";
		}
	}

	public static ConsCell invoke(final OriginContext originCtx, Object c_n, Object c_ctx) {
		try {
			final PlookupLabel result = new PlookupLabel(c_n, c_ctx);
			// Decoration is what lets the context child be read below as a decorated node with
			// synthesized attributes.
			final DecoratedNode context = result.decorate(originCtx);

			// The name is passed undecorated, and the context's labels attribute lazily, so
			// neither is evaluated until Plookup demands it.
			return Plookup.invoke(originCtx, context.childAsIsLazy(i_n), context.childDecoratedSynthesizedLazy(i_ctx, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labels__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
		} catch (Throwable t) {
			// Any failure, including one inside Plookup, is rethrown wrapped with this function's
			// name for tracing.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:lookupLabel", t);
		}
	}
}
