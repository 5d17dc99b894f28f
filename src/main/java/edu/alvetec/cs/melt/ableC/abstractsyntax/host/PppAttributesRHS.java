/*
 * Builds a pretty-print Document from an Attributes tree. invoke wraps its argument in a node of
 * this class, decorates it, and passes Pinitiate a lazy space document plus the child's lazily
 * read pps attribute. The static tables serve the runtime's per-node lookups of locals and
 * inherited attributes. Factory exposes the same call through the generic node-factory interface.
 * The child stays unevaluated until first demanded.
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

import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pinitiate;
import silver.langutil.pp.Pspace;

public final class PppAttributesRHS
	extends FunctionNode
	{
	/**
	 * Index of the single child, matching case 0 in the child accessors.
	 */
	public static final int i_l = 0;
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ppAttributesRHS;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The child's inherited-attribute slots are sized to every inherited attribute of
		// Attributes, so entries are looked up by attribute index.
		childInheritedAttributes[0] = new Lazy[NAttributes.num_inh_attrs];
	}
	/**
	 * Holds either the unforced argument or, after getChild_l, the forced NAttributes value.
	 */
	private Object child_l;
	public PppAttributesRHS(final Object c_l) {
		super();
		this.child_l = c_l;
	}
	public final NAttributes getChild_l() {
		// Forcing once and storing the result back means later calls skip re-evaluation, so
		// getChildLazy may return either form.
		final NAttributes result = (NAttributes)Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_l();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_l;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:ppAttributesRHS";
	}
	public static NDocument invoke(final OriginContext originCtx, final Object c_l) {
		try {
			final DecoratedNode context = (new PppAttributesRHS(c_l)).decorate(originCtx);
			// Both arguments are passed as lazy values, so neither the space nor the child's pps
			// is computed unless Pinitiate demands it.
			return (Pinitiate.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
				@Override
				public final Object eval() {
					return Pspace.invoke(originCtx);
				}
			}), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes)));
		} catch (final Throwable t) {
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:ppAttributesRHS", t);
		}
	}
	public static final NodeFactory<NDocument> factory = new Factory();
	public static final class Factory
		extends NodeFactory<NDocument>
		{
		/**
		 * Only children[0] is used; named arguments are ignored.
		 */
		public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PppAttributesRHS.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function from Attributes to Document.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new BaseTypeRep("silver:langutil:pp:Document"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:ppAttributesRHS";
		}
		}
	}
