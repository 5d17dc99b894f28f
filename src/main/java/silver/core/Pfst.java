/*
 * Implements silver:core:fst, which returns the first component of a Pair. The component is read
 * from the pair's silver:core:fst annotation, not from a child. The node form holds the pair
 * lazily as its only child. The static invoke demands the pair and reads the annotation, and
 * Factory exposes invoke as a function value.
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
 * function silver:core:fst
 */
public final class Pfst extends common.FunctionNode {
	/**
	 * Index of the only child, the pair.
	 */
	public static final int i_p = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_fst;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_p;

	public Pfst(final Object c_p) {
		super();
		this.child_p = c_p;
	}

	/**
	 * Demands the pair child, writes it back and casts it to NPair; the cast fails for any other
	 * value.
	 */
	public final NPair getChild_p() {
		final NPair tmp = (NPair) common.Util.demand(this.child_p);
		this.child_p = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_p();
			default: return null;
		}
	}

	/**
	 * Returns the child as stored, without demanding it.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_p;
			default: return null;
		}
	}

	/**
	 * Only the default case exists, so this always returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:fst";
	}

	public static Object invoke(final common.OriginContext originCtx, final Object c_p) {
		try {
			// Only the pair itself is demanded here; the annotation value is returned as given by
			// getAnno_silver_core_fst.
			return ((NPair) common.Util.demand(c_p)).getAnno_silver_core_fst();
		} catch (Throwable t) {
			// A failed demand or cast is rethrown wrapped with the function's name.
			throw new TraceException("Error while evaluating function silver:core:fst", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pfst.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			final VarTypeRep b = new VarTypeRep();
			// Encodes a one-argument function from Pair a b to a. b appears only inside the Pair,
			// which leaves the second component's type unconstrained.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), a), b)), a);
		}

		public final String toString() { return "silver:core:fst"; }

	}

}
