/*
 * Looks up a name in a list of tree-map scopes and returns the list of values bound to it,
 * packaged as a callable function node. invoke decorates a fresh node that holds both arguments
 * unevaluated. It then hands the name, plus a thunk that applies silver.core.Phead to the scope
 * list, to silver.util.treemap.Plookup, so the scope list is forced only when the lookup demands
 * it. Factory offers the same call through the positional NodeFactory interface and reports its
 * polymorphic type. The attribute tables are static, so every instance shares them, and they are
 * sized from counts in Init.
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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;

public final class PlookupInLocalScope extends FunctionNode {

	public static final int i_n = 0;
	/**
	 * Holds the raw argument until getChild_n forces it, after which it holds the resulting
	 * StringCatter.
	 */
	private Object child_n; // String
	public static final int i_s = 1;
	private Object child_s; // [Map<String a>]

	public PlookupInLocalScope(final Object c_n, final Object c_s) {
		super();
		this.child_n = c_n;
		this.child_s = c_s;
	}
	public final StringCatter getChild_n() {
		// Writing the forced value back into the field caches it, so later calls skip evaluating
		// the thunk again. A value that is not a StringCatter fails this cast with a
		// ClassCastException.
		StringCatter result = (StringCatter) common.Util.demand(child_n);
		child_n = result;
		return result;
	}
	public final ConsCell getChild_s() {
		// Forces the scope list once and caches it the same way as getChild_n; the value must be a
		// ConsCell or the cast throws.
		ConsCell result = (ConsCell) common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	@Override public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_n();
			case 1: return this.getChild_s();
			default: return null;
		}
	}
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_n;
			case 1: return child_s;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index, valid or not, yields null.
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
	 * One row per child, indexed by i_n and i_s; no rows are filled in within this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	@Override public Lazy[] getLocalInheritedAttributes(final int key) {
		return PlookupInLocalScope.localInheritedAttributes[key];
	}
	@Override public Lazy[] getChildInheritedAttributes(final int key) {
		return PlookupInLocalScope.childInheritedAttributes[key];
	}
	public static final int[] childInhContextTypeVars = new int[] { -1 /*i_n*/, -1 /*i_s*/ };
	/**
	 * Every local-attribute table below is sized by this count, so keys given to getLocal,
	 * getLocalDecSite and getNameOfLocalAttr must be below it or the array access throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupInLocalScope;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	@Override public Lazy getLocal(final int key) {
		return PlookupInLocalScope.localAttributes[key];
	}
	@Override public Lazy getLocalDecSite(final int key) {
		return PlookupInLocalScope.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PlookupInLocalScope.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PlookupInLocalScope.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupInLocalScope";
	}

	public static ConsCell invoke(final common.OriginContext originCtx, final Object c_n, final Object c_s) {
		try {
			// Decorating first gives access to childAsIsLazy, which forwards each argument exactly
			// as stored, without forcing it.
			final DecoratedNode context = (new PlookupInLocalScope(c_n, c_s)).decorate(originCtx);
			// The Thunk defers Phead on the scope list until Plookup actually evaluates it, so an
			// unneeded scope list is never forced here.
			return (ConsCell) silver.util.treemap.Plookup.invoke(originCtx, context.childAsIsLazy(PlookupInLocalScope.i_n), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.uncheckedCast(silver.core.Phead.invoke(originCtx, context.childAsIsLazy(PlookupInLocalScope.i_s)));
			}
			}));
		} catch (final Throwable t) {
			// Any failure, including one raised deep inside the lookup, is rethrown as a
			// TraceException naming this function, so the evaluation trace shows which call
			// failed.
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupInLocalScope", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public Factory() { super(); }

		@Override public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Arguments must arrive in i_n then i_s order; the named-argument array is not passed
			// on.
			return PlookupInLocalScope.invoke(originCtx, children[0], children[1]);
		}
		@Override public final AppTypeRep getType() {
			// A single fresh variable stands for both the map's value type and the result's
			// element type, so a scope list of type [Map<String, Integer>] gives a result of type
			// [Integer].
			VarTypeRep freshTypeVar = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"), new BaseTypeRep("String")), freshTypeVar))), new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar));
		}
		@Override public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupInLocalScope"; }

	}
}
