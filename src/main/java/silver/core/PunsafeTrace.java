/*
 * Implements unsafeTrace as a function node. invoke demands the IO token child for its effects,
 * throws the token away, and then demands and returns the value child. The node's getters cache
 * each demanded child in its field, and Factory adapts invoke to a children array with the type a
 * -> IOToken -> a.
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
 * function silver:core:unsafeTrace
 * Gives val once the IO token act has been produced, so the IO happens before val is used.
 */
public final class PunsafeTrace extends common.FunctionNode {
	public static final int i_val = 0;
	public static final int i_act = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_unsafeTrace;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child starts as whatever the caller passed, which may be unevaluated, and is replaced
	 * by its demanded value on first access through the matching getter.
	 */
	private Object child_val;
	private Object child_act;

	public PunsafeTrace(final Object c_val, final Object c_act) {
		super();
		this.child_val = c_val;
		this.child_act = c_act;
	}

	public final Object getChild_val() {
		final Object tmp = (Object) common.Util.demand(this.child_val);
		this.child_val = tmp;
		return tmp;
	}

	/**
	 * Casts the demanded act to IOToken, so a child of another type fails here with a
	 * ClassCastException; invoke itself does not cast it.
	 */
	public final common.IOToken getChild_act() {
		final common.IOToken tmp = (common.IOToken) common.Util.demand(this.child_act);
		this.child_act = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_val();
			case 1: return this.getChild_act();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_val;
			case 1: return this.child_act;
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
		return "silver:core:unsafeTrace";
	}

	/**
	 * Order matters here. act is demanded first so that whatever produces the token runs before
	 * val is evaluated; swapping the two lines would let val be computed, or fail, first. The
	 * token's value is discarded, and a failure in either step is rethrown as a TraceException
	 * naming this function.
	 */
	public static Object invoke(final common.OriginContext originCtx, final Object c_val, final Object c_act) {
		try {
			common.Util.demand(c_act);
			return common.Util.demand(c_val);
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:unsafeTrace", t);
		}
	}

	public static final NodeFactory<Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public Factory() {
			super();
		}

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PunsafeTrace.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// One VarTypeRep a is used for both the first argument and the result, so the output
			// type is whatever type val has.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), a), new BaseTypeRep("silver:core:IOToken")), a);
		}

		public final String toString() { return "silver:core:unsafeTrace"; }

	}

}
