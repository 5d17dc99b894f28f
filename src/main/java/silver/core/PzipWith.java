/*
 * Implements zipWith lazily. invoke demands the function value and both lists, and returns nil
 * once either list is empty. Otherwise it builds a cons cell whose head is a thunk applying the
 * function to the two unevaluated heads, and whose tail is a thunk recurring on the tails with the
 * same function. Neither the function calls nor the later cells happen until the list is
 * traversed. Factory gives the type (a -> b -> c) -> [a] -> [b] -> [c].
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
 * function silver:core:zipWith
 */
public final class PzipWith extends common.FunctionNode {
	public static final int i_f = 0;
	public static final int i_l1 = 1;
	public static final int i_l2 = 2;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_zipWith;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_f;
	private Object child_l1;
	private Object child_l2;

	public PzipWith(final Object c_f, final Object c_l1, final Object c_l2) {
		super();
		this.child_f = c_f;
		this.child_l1 = c_l1;
		this.child_l2 = c_l2;
	}

	/**
	 * Demands the function value and stores it back; the cast requires a NodeFactory.
	 */
	public final common.NodeFactory getChild_f() {
		final common.NodeFactory tmp = (common.NodeFactory) common.Util.demand(this.child_f);
		this.child_f = tmp;
		return tmp;
	}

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
	 * Indices 0 to 2 map to f, l1 and l2; any other index yields null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_f();
			case 1: return this.getChild_l1();
			case 2: return this.getChild_l2();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_f;
			case 1: return this.child_l1;
			case 2: return this.child_l2;
			default: return null;
		}
	}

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
		return "silver:core:zipWith";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_f, final Object c_l1, final Object c_l2) {
		try {
			final common.NodeFactory<?> f = (common.NodeFactory<?>) common.Util.demand(c_f);
			final common.ConsCell l1 = (common.ConsCell) common.Util.demand(c_l1);
			final common.ConsCell l2 = (common.ConsCell) common.Util.demand(c_l2);
			// The result is as long as the shorter list. For example, [1,2] and [10,20,30] with
			// addition give [11,22], because the third call finds l1 nil.
			if (l1.nil() || l2.nil())
				return common.ConsCell.nil;
			// The head thunk calls f with the two lazy heads and no annotations only when that
			// element is demanded, so elements that are never looked at are never computed. The
			// already-demanded f is handed to the recursive call, which demands it again before
			// use. Errors raised inside the head thunk are not caught by this invoke's try, since
			// the thunk runs later.
			return new common.ConsCell(new common.Thunk<Object>(() -> f.invoke(originCtx, new Object[] { l1.headLazy(), l2.headLazy() }, null)), new common.Thunk<Object>(() -> invoke(originCtx, f, l1.tail(), l2.tail())));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:zipWith", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PzipWith.invoke(originCtx, c[0], c[1], c[2]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			final VarTypeRep c = new VarTypeRep();
			// The function argument's type is itself a 2-ary FunctionTypeRep over a, b and c, and
			// those same variables fix the element types of both input lists and the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), b), c)), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), b)), new AppTypeRep(new BaseTypeRep("[]"), c));
		}

		public final String toString() { return "silver:core:zipWith"; }

	}

}
