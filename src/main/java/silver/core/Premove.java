/*
 * Removes the elements equal to a given value from a list, comparing through an equality
 * dictionary supplied by the caller. The static invoke does no walking of its own. It builds a
 * one-argument predicate that negates the dictionary's eq on the sought value and an element. It
 * then hands that predicate and the list to Pfilter. Node instances hold the dictionary and two
 * lazy children, and getFactory binds a dictionary so the function can be called with plain
 * argument arrays.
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
 * function silver:core:remove
 * The list without the elements equal to x.
 */
public final class Premove extends common.FunctionNode {
	public static final int i_x = 0;
	public static final int i_l = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_remove;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Equality dictionary for the element type; the predicate given to Pfilter captures the one
	 * passed to invoke.
	 */
	public final CEq d_silver_core_Eq_a0;
	private Object child_x;
	private Object child_l;

	public Premove(final CEq d_silver_core_Eq_a0, final Object c_x, final Object c_l) {
		super();
		this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		this.child_x = c_x;
		this.child_l = c_l;
	}

	public final Object getChild_x() {
		final Object tmp = (Object) common.Util.demand(this.child_x);
		this.child_x = tmp;
		return tmp;
	}

	public final common.ConsCell getChild_l() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l);
		this.child_l = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_x();
			case 1: return this.getChild_l();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_x;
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
		return "silver:core:remove";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final CEq d_silver_core_Eq_a0, final Object c_x, final Object c_l) {
		try {
			// The list is passed on undemanded; when and how far it is walked is left to Pfilter.
			return Pfilter.invoke(originCtx, new common.NodeFactory<Boolean>() {
				@Override
				public final Boolean invoke(final common.OriginContext ctx, final Object[] args, final Object[] named) {
					// The sought value is always eq's first argument and the element its second;
					// with x = 2, an element 2 gives false and an element 3 gives true. The named
					// argument array is ignored.
					return !d_silver_core_Eq_a0.getMember_eq().invoke(ctx, new Object[] { c_x, args[0] }, null);
				}

				@Override
				public final common.TypeRep getType() {
					final VarTypeRep a = new VarTypeRep();
					// Predicate type a -> Boolean, built with a fresh variable on each call.
					return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new BaseTypeRep("Boolean"));
				}
			}, c_l);
		} catch (Throwable t) {
			// Wraps errors raised by the Pfilter call with this function's name in the trace.
			throw new TraceException("Error while evaluating function silver:core:remove", t);
		}
	}

	/**
	 * Builds a new factory on each call, each one capturing the given dictionary.
	 */
	public static final NodeFactory<common.ConsCell> getFactory(final CEq d_silver_core_Eq_a0) {
		return new Factory(d_silver_core_Eq_a0);
	}

	public static final class Factory extends NodeFactory<common.ConsCell> {
		public final CEq d_silver_core_Eq_a0;

		public Factory(final CEq d_silver_core_Eq_a0) {
			super();
			this.d_silver_core_Eq_a0 = d_silver_core_Eq_a0;
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Premove.invoke(originCtx, d_silver_core_Eq_a0, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// Type a -> [a] -> [a]; the dictionary is not part of the signature.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a));
		}

		public final String toString() { return "silver:core:remove"; }

	}

}
