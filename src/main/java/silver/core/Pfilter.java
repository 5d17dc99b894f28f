/*
 * Keeps the list elements a predicate accepts, producing the result lazily one cell at a time.
 * invoke skips rejected elements eagerly until it finds an accepted one. It then returns a cell
 * whose tail is a Thunk that repeats the same search on the rest when forced. The getters demand
 * and cache the predicate and list children, and the Factory maps c[0] and c[1] onto invoke with
 * type (a -> Boolean) -> [a] -> [a].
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
 * function silver:core:filter
 */
public final class Pfilter extends common.FunctionNode {
	/**
	 * i_f is the predicate and i_l the list, matching the order of c in Factory.invoke.
	 */
	public static final int i_f = 0;
	public static final int i_l = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_filter;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_f;
	private Object child_l;

	public Pfilter(final Object c_f, final Object c_l) {
		super();
		this.child_f = c_f;
		this.child_l = c_l;
	}

	public final common.NodeFactory getChild_f() {
		final common.NodeFactory tmp = (common.NodeFactory) common.Util.demand(this.child_f);
		this.child_f = tmp;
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
			case 1: return this.getChild_l();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_f;
			case 1: return this.child_l;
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
		return "silver:core:filter";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_f, final Object c_l) {
		try {
			final common.NodeFactory<?> f = (common.NodeFactory<?>) common.Util.demand(c_f);
			common.ConsCell c = (common.ConsCell) common.Util.demand(c_l);
			// Only the run of leading rejected elements is tested here, and each head goes to the
			// predicate through headLazy. For filter(isEven, [1, 3, 4, 5, 6]), this call tests 1,
			// 3 and 4 and then stops.
			while (!c.nil() && !((Boolean) f.invoke(originCtx, new Object[] { c.headLazy() }, null)).booleanValue())
				c = c.tail();
			if (c.nil())
				return common.ConsCell.nil;
			// The loop reassigns c, so the lambda needs this effectively final copy.
			final common.ConsCell rest = c;
			// The accepted head keeps its lazy value, and the tail is a Thunk calling invoke on
			// the rest with the already demanded f. In the example, forcing it tests 5 and 6 and
			// yields the cell for 6. An error in a later element therefore surfaces only when that
			// tail is forced.
			return new common.ConsCell(rest.headLazy(), new common.Thunk<Object>(() -> invoke(originCtx, f, rest.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:filter", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pfilter.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a));
		}

		public final String toString() { return "silver:core:filter"; }

	}

}
