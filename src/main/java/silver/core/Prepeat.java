/*
 * Builds a list holding the value v repeated a given number of times. The static invoke forces
 * only the count, then prepends the unforced v onto the empty list once per step. Instances keep
 * both children as possibly lazy values, with getters that force a child once and cache it. The
 * shared factory exposes this as a two-argument function value.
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
 * function silver:core:repeat
 * A list of times copies of v.
 */
public final class Prepeat extends common.FunctionNode {
	public static final int i_v = 0;
	public static final int i_times = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_repeat;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Either a thunk or the forced value; the getters replace a thunk with its result.
	 */
	private Object child_v;
	private Object child_times;

	public Prepeat(final Object c_v, final Object c_times) {
		super();
		this.child_v = c_v;
		this.child_times = c_times;
	}

	public final Object getChild_v() {
		// Forces v and stores the result, so later reads skip evaluation.
		final Object tmp = (Object) common.Util.demand(this.child_v);
		this.child_v = tmp;
		return tmp;
	}

	public final Integer getChild_times() {
		// The count must force to an Integer, otherwise the cast fails.
		final Integer tmp = (Integer) common.Util.demand(this.child_times);
		this.child_times = tmp;
		return tmp;
	}

	/**
	 * Index 0 is v and index 1 is times; any other index gives null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_v();
			case 1: return this.getChild_times();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_v;
			case 1: return this.child_times;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:repeat";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_v, final Object c_times) {
		try {
			// Starting from nil means a count of zero gives the empty list.
			common.ConsCell result = common.ConsCell.nil;
			// A count of zero or less skips the loop and returns nil. For times = 3 the loop runs
			// for n = 3, 2 and 1, giving [v, v, v], where each cell holds the same c_v object,
			// left unforced.
			for (int n = (Integer) common.Util.demand(c_times); n > 0; n--)
				result = new common.ConsCell(c_v, result);
			return result;
		} catch (Throwable t) {
			// Wraps any failure, including a count that is not an Integer, with the function's
			// name.
			throw new TraceException("Error while evaluating function silver:core:repeat", t);
		}
	}

	/**
	 * A single shared instance is enough because the factory captures no state.
	 */
	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Prepeat.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// Type a -> Integer -> [a].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), a));
		}

		public final String toString() { return "silver:core:repeat"; }

	}

}
