/*
 * Implements a function that returns the Java String hash code of its string argument as an
 * Integer. invoke demands the argument, converts the StringCatter to a String and hashes it.
 * Factory lets the same call be made through NodeFactory with an argument array. The instance
 * accessors expose the single child and cache its demanded value.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.exceptions.TraceException;

/**
 * function silver:core:hashString
 */
public final class PhashString extends common.FunctionNode {
	public static final int i_s = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_hashString;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_s;


	public PhashString(final Object c_s) {
		super();
		this.child_s = c_s;
	}

	public final common.StringCatter getChild_s() {
		// Caching the demanded StringCatter means later calls pass it, not the original value, to
		// demand.
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_s;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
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
		return "silver:core:hashString";
	}

	public static Integer invoke(final common.OriginContext originCtx, final Object c_s) {
		try {
		// String.hashCode sums each char times a power of 31 in int arithmetic, so long inputs
		// wrap around; for "ab" it gives 97*31+98 = 3105. Any failure, including an argument that
		// is not a StringCatter, is wrapped with the function name.
		return (((common.StringCatter) (common.Util.demand(c_s))).toString().hashCode());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:hashString", t);
		}
	}

	public static final NodeFactory<Integer> factory = new Factory();

	public static final class Factory extends NodeFactory<Integer> {

		public Factory() { super(); }

		public final Integer invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PhashString.invoke(originCtx, c[0]);
		}

		public final AppTypeRep getType() {
			// The type is the one-argument function constructor applied to String, then to the
			// Integer result.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),
					new BaseTypeRep("String")),
					new BaseTypeRep("Integer"));
		}

		public final String toString() { return "silver:core:hashString"; }

	}

}
