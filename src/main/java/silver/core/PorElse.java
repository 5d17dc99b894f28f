/*
 * Implements orElse on Maybe values as a function node. The static invoke forces the left argument
 * and returns it unchanged when it is a Pjust. Otherwise it forces and returns the right argument,
 * so the right side is evaluated only when needed. Failures are wrapped in a TraceException naming
 * the function. Instances keep both arguments lazy and cache each one when its getter forces it,
 * and the Factory maps a two-element argument array onto invoke.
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
 * function silver:core:orElse
 */
public final class PorElse extends common.FunctionNode {
	/**
	 * Child positions: 0 is the preferred Maybe and 1 is the fallback, matching the switch cases
	 * below.
	 */
	public static final int i_l = 0;
	public static final int i_r = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_orElse;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Holds one entry per child, two in all, matching getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_l;
	private Object child_r;

	public PorElse(final Object c_l, final Object c_r) {
		super();
		this.child_l = c_l;
		this.child_r = c_r;
	}

	public final NMaybe getChild_l() {
		final NMaybe tmp = (NMaybe) common.Util.demand(this.child_l);
		// Writing the forced value back replaces the thunk, so later reads reuse it instead of
		// evaluating it again.
		this.child_l = tmp;
		return tmp;
	}

	public final NMaybe getChild_r() {
		final NMaybe tmp = (NMaybe) common.Util.demand(this.child_r);
		this.child_r = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_l();
			case 1: return this.getChild_r();
			// Out-of-range indexes return null instead of throwing.
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_l;
			case 1: return this.child_r;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			// Neither child has a declaration site, so this returns null for every index.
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
		return "silver:core:orElse";
	}

	public static NMaybe invoke(final common.OriginContext originCtx, final Object c_l, final Object c_r) {
		try {
			final NMaybe l = (NMaybe) common.Util.demand(c_l);
			// The right argument is forced only when the left one is not a Pjust. For example,
			// with a left value built by Pjust and a right argument whose evaluation would fail,
			// the left value is returned and the right is never evaluated. With any other left
			// value, the right is returned as is, without being inspected.
			return l instanceof Pjust ? l : (NMaybe) common.Util.demand(c_r);
		} catch (Throwable t) {
			// Wraps any failure from forcing either argument or from the casts, so the trace
			// records this function.
			throw new TraceException("Error while evaluating function silver:core:orElse", t);
		}
	}

	public static final NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybe> {

		public Factory() {
			super();
		}

		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// Passes the first two array elements in order as left and right; annotations are
			// ignored.
			return PorElse.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			// One type variable a is shared by both parameters and the result, so the type
			// requires all three Maybe values to have the same element type.
			final VarTypeRep a = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a));
		}

		public final String toString() { return "silver:core:orElse"; }

	}

}
