/*
 * Builds a list cell for the Silver cons function. invoke wraps head and tail in a new ConsCell
 * without evaluating either, so both stay lazy until something reads them. The static Factory maps
 * the generic argument array onto the same invoke. The node class keeps the two children for
 * tree-style access and forces each one the first time its getter runs.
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
 * function silver:core:cons
 */
public final class Pcons extends common.FunctionNode {
	/**
	 * Child positions: 0 for the head, 1 for the tail.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_cons;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * May hold an unevaluated value until getChild_h stores the demanded result back.
	 */
	private Object child_h;
	private Object child_t;

	public Pcons(final Object c_h, final Object c_t) {
		super();
		this.child_h = c_h;
		this.child_t = c_t;
	}

	public final Object getChild_h() {
		final Object tmp = (Object) common.Util.demand(this.child_h);
		this.child_h = tmp;
		return tmp;
	}

	/**
	 * The tail must demand to a ConsCell; any other value fails the cast.
	 */
	public final common.ConsCell getChild_t() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_t);
		this.child_t = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_h();
			case 1: return this.getChild_t();
			default: return null;
		}
	}

	/**
	 * Returns the stored children without forcing them.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_h;
			case 1: return this.child_t;
			default: return null;
		}
	}

	/**
	 * There are no case arms, so every index returns null.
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
		return "silver:core:cons";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_h, final Object c_t) {
		try {
			// Neither argument is demanded here, so building the cell costs nothing even when the
			// tail would be expensive to compute.
			return new common.ConsCell(c_h, c_t);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:cons", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// Positional argument 0 becomes the head and 1 the tail; anno is not read.
			return Pcons.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// Encodes (a, [a]) -> [a]. The same type variable a is shared by the head, the tail's
			// elements and the result's elements.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), new AppTypeRep(new BaseTypeRep("[]"), a)), new AppTypeRep(new BaseTypeRep("[]"), a));
		}

		public final String toString() { return "silver:core:cons"; }

	}

}
