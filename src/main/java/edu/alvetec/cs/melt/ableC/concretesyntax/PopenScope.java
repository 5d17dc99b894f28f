/*
 * Implements a one-argument function that takes a list of scopes, each a list of String/TerminalId
 * pairs, and returns a longer list whose new first element is the head of the argument. The static
 * invoke wraps the argument in a node and decorates it, then builds a ConsCell from the child
 * without forcing it. The Factory exposes the same call to generic callers along with its type.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Phead;

public final class PopenScope extends FunctionNode {

	/**
	 * Public constructor for edu:umn:cs:melt:ableC:concretesyntax:openScope.
	 */
	public PopenScope(final Object c_l) {
		super();
		this.child_l = c_l;
	}

	/**
	 * Holds the argument, possibly still unevaluated; getChild_l overwrites it with the forced
	 * value so later reads reuse that value.
	 */
	private Object child_l;
	public static final int i_l = 0;
	public final ConsCell getChild_l() {
		final ConsCell undecorated = (ConsCell) Util.demand( child_l );
		this.child_l = undecorated;
		return undecorated;
	}

	public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_l();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child_l;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The local attribute tables below are all sized by this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_openScope;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One row, since the node has exactly one child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * The single entry -1 applies to child 0.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:openScope";
	}

	// Pushes a copy of the innermost scope (the head of l) onto l.
	public static ConsCell invoke(final OriginContext originCtx, final Object c_l) {
		try {
			final DecoratedNode context = new PopenScope(c_l).decorate(originCtx);
			// The head is wrapped in a Thunk, so Phead runs only when the head is demanded; the
			// tail is the argument itself, taken lazily from the decorated node.
			return new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Util.uncheckedCast(Phead.invoke(originCtx, context.childAsIsLazy(0)));
				}
			}), context.childAsIsLazy(0));
		} catch(final Throwable t) {
			// Any failure during construction is rethrown with the function name attached.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:concretesyntax:openScope", t);
		}
	}

	public static final NodeFactory<ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first positional child is used; the named arguments are ignored.
			return PopenScope.invoke(originCtx, children[0]);
		}

		public final AppTypeRep getType() {
			// The type reads as a one-argument function from a list of lists of Pair(String,
			// TerminalId) to that same type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("TerminalId"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("TerminalId")))));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:openScope";
		}
	}
}
