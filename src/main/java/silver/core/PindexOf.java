/*
 * Finds where one string first occurs inside another. invoke demands both arguments, converts each
 * with toString and calls Java's String.indexOf on the haystack, boxing the int result. The
 * Factory adapts argument-array calls and reports the type String -> String -> Integer. The needle
 * and haystack children are exposed by index for the runtime.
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
 * function silver:core:indexOf
 */
public final class PindexOf extends common.FunctionNode {
	/**
	 * The needle is the first argument and the haystack the second, the reverse of the
	 * receiver-then-argument order in the Java call.
	 */
	public static final int i_needle = 0;
	public static final int i_haystack = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_indexOf;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_needle;
	private Object child_haystack;

	public PindexOf(final Object c_needle, final Object c_haystack) {
		super();
		this.child_needle = c_needle;
		this.child_haystack = c_haystack;
	}

	public final common.StringCatter getChild_needle() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_needle);
		this.child_needle = tmp;
		return tmp;
	}

	public final common.StringCatter getChild_haystack() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_haystack);
		this.child_haystack = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_needle();
			case 1: return this.getChild_haystack();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_needle;
			case 1: return this.child_haystack;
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
		return "silver:core:indexOf";
	}

	public static Integer invoke(final common.OriginContext originCtx, final Object c_needle, final Object c_haystack) {
		try {
			// String.indexOf gives the first match position in UTF-16 code units, -1 when there is
			// no match and 0 for an empty needle. Needle "lo" in haystack "hello" gives 3; needle
			// "x" gives -1.
			return common.Util.demand(c_haystack).toString().indexOf(common.Util.demand(c_needle).toString());
		} catch (Throwable t) {
			// Failures while demanding either argument are rethrown as a TraceException naming
			// this function.
			throw new TraceException("Error while evaluating function silver:core:indexOf", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		public Factory() {
			super();
		}

		public final Integer invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// Passes c[0] as the needle and c[1] as the haystack; annotations are ignored.
			return PindexOf.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Integer"));
		}

		public final String toString() { return "silver:core:indexOf"; }

	}

}
