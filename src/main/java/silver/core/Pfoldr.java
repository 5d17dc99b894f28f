/*
 * Implements silver:core:foldr, a right fold in which each element is combined with the fold of
 * the list after it. The node form holds the three children lazily. The static invoke does the
 * evaluation, and Factory adapts it to the argument-array calling form. invoke recurses once per
 * element, and each level builds only a deferred call for the next, so the list is traversed only
 * as far as f demands its second argument.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * function silver:core:foldr
 * The folded tail is handed to f unevaluated.
 */
public final class Pfoldr extends common.FunctionNode {
	/**
	 * Child indexes, matching getChild, getChildLazy and the Factory's argument order.
	 */
	public static final int i_f = 0;
	public static final int i_i = 1;
	public static final int i_l = 2;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_foldr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_f;
	private Object child_i;
	private Object child_l;

	public Pfoldr(final Object c_f, final Object c_i, final Object c_l) {
		super();
		this.child_f = c_f;
		this.child_i = c_i;
		this.child_l = c_l;
	}

	/**
	 * Demands the stored child and writes it back so the demand happens once.
	 */
	public final common.NodeFactory getChild_f() {
		final common.NodeFactory tmp = (common.NodeFactory) common.Util.demand(this.child_f);
		this.child_f = tmp;
		return tmp;
	}

	public final Object getChild_i() {
		final Object tmp = (Object) common.Util.demand(this.child_i);
		this.child_i = tmp;
		return tmp;
	}

	public final common.ConsCell getChild_l() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l);
		this.child_l = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_f();
			case 1: return this.getChild_i();
			case 2: return this.getChild_l();
			default: return null;
		}
	}

	/**
	 * Returns each child as stored, possibly undemanded.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_f;
			case 1: return this.child_i;
			case 2: return this.child_l;
			default: return null;
		}
	}

	/**
	 * No index has a case, so the result is always null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:foldr";
	}

	public static Object invoke(final common.OriginContext originCtx, final Object c_f, final Object c_i, final Object c_l) {
		try {
			final common.NodeFactory<?> f = (common.NodeFactory<?>) common.Util.demand(c_f);
			final common.ConsCell l = (common.ConsCell) common.Util.demand(c_l);
			// The start value is demanded only when the end of the list is reached.
			if (l.nil())
				return common.Util.demand(c_i);
			// Example: with f = (a, b) -> a - b, start 0 and list [1, 2], this yields f(1, foldr
			// [2]) = 1 - (2 - 0) = -1. c_i is passed down each level still undemanded.
			return f.invoke(originCtx, new Object[] { l.headLazy(), new common.Thunk<Object>(() -> invoke(originCtx, f, c_i, l.tail())) }, null);
		} catch (Throwable t) {
			// Failures are rethrown wrapped with the function's name; a failure in the deferred
			// tail surfaces when f demands it.
			throw new TraceException("Error while evaluating function silver:core:foldr", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pfoldr.invoke(originCtx, c[0], c[1], c[2]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// Encodes a three-argument function: (a, b) -> b, then b, then [a], returning b.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), b), b)), b), new AppTypeRep(new BaseTypeRep("[]"), a)), b);
		}

		public final String toString() { return "silver:core:foldr"; }

	}

}
