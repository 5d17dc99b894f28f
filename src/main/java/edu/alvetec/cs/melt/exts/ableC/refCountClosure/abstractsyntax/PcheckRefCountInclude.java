/*
 * Checks that the reference-counting support header has been included by looking up a tag named
 * refcount_tag_s in a decorated environment. invoke wraps the location and the environment as the
 * two children of a node and decorates it. It returns an empty message list when the lookup finds
 * anything, or otherwise a one-element list holding an error at the given location. The nested
 * Factory exposes the same call to generic code with a typed signature from Location and decorated
 * Env to a list of Message.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupTag;

import silver.core.NLocation;
import silver.core.Pnull;
import silver.langutil.Perr;

public final class PcheckRefCountInclude extends FunctionNode {
	/**
	 * Child slots: location at index 0, environment at index 1; getChild, getChildLazy and the
	 * Factory all use this order.
	 */
	public static final int i_loc = 0;
	public static final int i_env = 1;
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_checkRefCountInclude;
	public static final String[] occurs_local = new String[PcheckRefCountInclude.num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PcheckRefCountInclude.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PcheckRefCountInclude.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PcheckRefCountInclude.num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[PcheckRefCountInclude.num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, possibly an unevaluated thunk; its
	 * getter forces it once and stores the result back so later reads skip the demand.
	 */
	private Object child_loc;
	private Object child_env;
	public PcheckRefCountInclude(final Object loc, final Object env) {
		super();
		this.child_loc = loc;
		this.child_env = env;
	}
	public final NLocation getChild_loc() {
		final NLocation result = (NLocation) Util.demand(this.child_loc);
		this.child_loc = result;
		return result;
	}
	public final DecoratedNode getChild_env() {
		final DecoratedNode result = (DecoratedNode) Util.demand(this.child_env);
		this.child_env = result;
		return result;
	}
	/**
	 * Returns the forced child for index 0 or 1 and null for any other index; getChildLazy below
	 * returns the stored field without forcing it.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_loc();
			case 1:
				return this.getChild_env();
			default:
				return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_loc;
			case 1:
				return this.child_env;
			default:
				return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PcheckRefCountInclude.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PcheckRefCountInclude.childInheritedAttributes[key];
	}
	public Lazy getLocal(final int key) {
		return PcheckRefCountInclude.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return PcheckRefCountInclude.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PcheckRefCountInclude.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PcheckRefCountInclude.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:checkRefCountInclude";
	}
	public static ConsCell invoke(final OriginContext originCtx, final Object loc, final Object env) {
		try {
			final DecoratedNode context = new PcheckRefCountInclude(loc, env).decorate(originCtx);
			// Pnull is true when the lookup yields no entries. With no refcount_tag_s tag in env
			// the test is true and one Perr is built; with a match it is false and nil is
			// returned. The lookup is passed as a thunk, and the environment is passed unforced.
			return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PlookupTag.invoke(originCtx, new StringCatter("refcount_tag_s"), context.childAsIsLazy(1));
				}
			}))
					.booleanValue() ?
					ConsCell.nil :
					new ConsCell(new Perr(originCtx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(0),
							new StringCatter("Reference-counting closures require <refcount.h> to be included.")), ConsCell.nil);
		} catch (final Throwable t) {
			// Any failure, including one from forcing a child, is rethrown with this function's
			// name attached.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:checkRefCountInclude", t);
		}
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() {
			super();
		}
		/**
		 * Children arrive in declaration order, loc then env; named arguments are not used.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcheckRefCountInclude.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(new FunctionTypeRep(2, new String[] { }),
									new BaseTypeRep("silver:core:Location")),
							new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))),
					new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:checkRefCountInclude";
		}
	}
}
