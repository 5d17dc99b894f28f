/*
 * Implements silver:core:fromMaybe, which unwraps a Maybe and falls back to a default value when
 * it is not a Pjust. The node form stores the default and the Maybe as possibly lazy children. The
 * static invoke performs the choice, and Factory exposes it as a function value. Only the Maybe is
 * always demanded. The default is demanded only when it is the result, so an expensive or failing
 * default costs nothing when a value is present.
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
 * function silver:core:fromMaybe
 */
public final class PfromMaybe extends common.FunctionNode {
	/**
	 * Child indexes; the default value comes before the Maybe, matching the Factory's argument
	 * order.
	 */
	public static final int i_otherwise = 0;
	public static final int i_m = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_fromMaybe;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_otherwise;
	private Object child_m;

	public PfromMaybe(final Object c_otherwise, final Object c_m) {
		super();
		this.child_otherwise = c_otherwise;
		this.child_m = c_m;
	}

	/**
	 * Demands the default and caches it. Calling this forces the default even when the Maybe holds
	 * a value.
	 */
	public final Object getChild_otherwise() {
		final Object tmp = (Object) common.Util.demand(this.child_otherwise);
		this.child_otherwise = tmp;
		return tmp;
	}

	/**
	 * Demands the Maybe child and writes it back; the cast fails if the value is not an NMaybe.
	 */
	public final NMaybe getChild_m() {
		final NMaybe tmp = (NMaybe) common.Util.demand(this.child_m);
		this.child_m = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_otherwise();
			case 1: return this.getChild_m();
			default: return null;
		}
	}

	/**
	 * Returns the children as stored, without demanding them.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_otherwise;
			case 1: return this.child_m;
			default: return null;
		}
	}

	/**
	 * Every index reaches the default case and gets null.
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
		return "silver:core:fromMaybe";
	}

	public static Object invoke(final common.OriginContext originCtx, final Object c_otherwise, final Object c_m) {
		try {
			final NMaybe m = (NMaybe) common.Util.demand(c_m);
			// Either branch's value is demanded before returning. Example: with default 0, just(5)
			// gives 5, and any NMaybe that is not a Pjust gives 0.
			return common.Util.demand(m instanceof Pjust ? ((Pjust) m).getChildLazy(0) : c_otherwise);
		} catch (Throwable t) {
			// Any failure, including a value that is not an NMaybe, is rethrown wrapped with the
			// function's name.
			throw new TraceException("Error while evaluating function silver:core:fromMaybe", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PfromMaybe.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// Encodes a two-argument function of a and Maybe a returning a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), a)), a);
		}

		public final String toString() { return "silver:core:fromMaybe"; }

	}

}
