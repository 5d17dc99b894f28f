/*
 * Produces the integers from lower up to but excluding upper as a lazily built list. The static
 * invoke demands both bounds and returns the empty list when lower is not below upper. Otherwise
 * it builds one cell whose tail is a deferred call to invoke with lower plus one. Only the cells a
 * consumer walks to are ever built. Node instances hold the two bounds lazily, and the Factory
 * adapts an argument array to invoke.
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
 * function silver:core:range
 * The integers from lower up to, but not including, upper.
 */
public final class Prange extends common.FunctionNode {
	public static final int i_lower = 0;
	public static final int i_upper = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_range;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_lower;
	private Object child_upper;

	public Prange(final Object c_lower, final Object c_upper) {
		super();
		this.child_lower = c_lower;
		this.child_upper = c_upper;
	}

	public final Integer getChild_lower() {
		final Integer tmp = (Integer) common.Util.demand(this.child_lower);
		this.child_lower = tmp;
		return tmp;
	}

	public final Integer getChild_upper() {
		final Integer tmp = (Integer) common.Util.demand(this.child_upper);
		this.child_upper = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_lower();
			case 1: return this.getChild_upper();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_lower;
			case 1: return this.child_upper;
			default: return null;
		}
	}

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
		return "silver:core:range";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_lower, final Object c_upper) {
		try {
			// Unboxing throws if either demanded bound is null; the catch below wraps that error.
			final int lower = (Integer) common.Util.demand(c_lower);
			final int upper = (Integer) common.Util.demand(c_upper);
			// Covers both empty and reversed ranges: range(5, 5) and range(5, 2) each give the
			// empty list.
			if (lower >= upper)
				return common.ConsCell.nil;
			// Trace for range(2, 5): cell 2 with a tail that calls invoke(3, 5), then 3, then 4,
			// and invoke(5, 5) ends with nil, giving [2, 3, 4]. Because lower is below upper here,
			// lower + 1 never passes Integer.MAX_VALUE. Each tail runs its own invoke, so an error
			// there is wrapped when that tail is forced.
			return new common.ConsCell(lower, new common.Thunk<Object>(() -> invoke(originCtx, lower + 1, upper)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:range", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Prange.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			// Type Integer -> Integer -> [Integer].
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
		}

		public final String toString() { return "silver:core:range"; }

	}

}
