/*
 * Sorts a list with a caller-supplied less-or-equal function. invoke forces the comparator once,
 * copies the whole list into an ArrayList and sorts it with a comparator derived from lte. It then
 * rebuilds a cons list in the sorted order. Any failure, including one raised by lte, is wrapped
 * in a TraceException. Factory takes the comparator and the list positionally, in that order.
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
 * function silver:core:sortBy
 */
public final class PsortBy extends common.FunctionNode {
	public static final int i_lte = 0;
	public static final int i_l = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_sortBy;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_lte;
	private Object child_l;

	public PsortBy(final Object c_lte, final Object c_l) {
		super();
		this.child_lte = c_lte;
		this.child_l = c_l;
	}

	public final common.NodeFactory getChild_lte() {
		final common.NodeFactory tmp = (common.NodeFactory) common.Util.demand(this.child_lte);
		this.child_lte = tmp;
		return tmp;
	}

	public final common.ConsCell getChild_l() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l);
		this.child_l = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_lte();
			case 1: return this.getChild_l();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_lte;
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
		return "silver:core:sortBy";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_lte, final Object c_l) {
		try {
			// Forced once and reused for every comparison during the sort.
			final common.NodeFactory<?> lte = (common.NodeFactory<?>) common.Util.demand(c_lte);
			final java.util.ArrayList<Object> items = new java.util.ArrayList<>();
			// Walks the full spine before sorting; elements are added exactly as c.head() returns
			// them.
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(c_l); !c.nil(); c = c.tail())
				items.add(c.head());
			// A stable merge sort: an element goes before a later one unless it is not lte it.
			items.sort((x, y) -> ((Boolean) lte.invoke(originCtx, new Object[] { x, y }, null)) ? (((Boolean) lte.invoke(originCtx, new Object[] { y, x }, null)) ? 0 : -1) : 1);
			common.ConsCell result = common.ConsCell.nil;
			// Consing from the last element backward leaves the first sorted element at the head;
			// an empty input returns ConsCell.nil.
			for (int i = items.size() - 1; i >= 0; i--)
				result = new common.ConsCell(items.get(i), result);
			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:sortBy", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// c[0] is the comparator and c[1] the list; swapping them would fail the casts in
			// invoke.
			return PsortBy.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// Describes ((a, a) -> Boolean, [a]) -> [a] as nested applications of two-argument
			// function types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), a), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a));
		}

		public final String toString() { return "silver:core:sortBy"; }

	}

}
