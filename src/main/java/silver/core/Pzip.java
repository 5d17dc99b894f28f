/*
 * Implements zip lazily. invoke demands both lists and returns nil if either is empty. Otherwise
 * it builds one cons cell whose head pairs the two lists' unevaluated heads and whose tail is a
 * thunk that calls invoke again on the two tails. The result therefore grows one cell at a time as
 * it is traversed, and its length is that of the shorter list. Factory exposes invoke with the
 * type [a] -> [b] -> [Pair<a, b>].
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
 * function silver:core:zip
 * Pairs the elements at equal positions; the longer list is cut short.
 */
public final class Pzip extends common.FunctionNode {
	public static final int i_l1 = 0;
	public static final int i_l2 = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_zip;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_l1;
	private Object child_l2;

	public Pzip(final Object c_l1, final Object c_l2) {
		super();
		this.child_l1 = c_l1;
		this.child_l2 = c_l2;
	}

	/**
	 * Demands the first list, casts it to ConsCell and stores it back so later calls reuse the
	 * demanded list.
	 */
	public final common.ConsCell getChild_l1() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l1);
		this.child_l1 = tmp;
		return tmp;
	}

	public final common.ConsCell getChild_l2() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l2);
		this.child_l2 = tmp;
		return tmp;
	}

	/**
	 * Indices 0 and 1 map to l1 and l2; any other index yields null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_l1();
			case 1: return this.getChild_l2();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_l1;
			case 1: return this.child_l2;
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
		return "silver:core:zip";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_l1, final Object c_l2) {
		try {
			final common.ConsCell l1 = (common.ConsCell) common.Util.demand(c_l1);
			final common.ConsCell l2 = (common.ConsCell) common.Util.demand(c_l2);
			// Either list being nil ends the result, and this is what trims the longer list. For
			// example, [1,2,3] with [x,y] gives (1,x) and (2,y), and the third call sees l2 nil
			// and returns nil.
			if (l1.nil() || l2.nil())
				return common.ConsCell.nil;
			// headLazy passes the elements unevaluated into the pair, so zipping does not force
			// them. The recursion runs inside a Thunk, so an error in a later cell appears only
			// when that tail is demanded, wrapped by the later call's TraceException.
			return new common.ConsCell(new Ppair(false, l1.headLazy(), l2.headLazy()), new common.Thunk<Object>(() -> invoke(originCtx, l1.tail(), l2.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zip", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pzip.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// a and b each appear in both an input list and the pair, which ties the pair's
			// components to the element types of the inputs.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), b)), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b)));
		}

		public final String toString() { return "silver:core:zip"; }

	}

}
