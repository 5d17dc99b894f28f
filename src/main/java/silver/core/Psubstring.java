/*
 * Implements the Silver function that cuts a slice out of a string by start and end index. It is
 * available both as a node with three lazy children and as a static invoke. Each getter forces its
 * child, casts it to Integer or StringCatter and caches it back in the field. invoke forces all
 * three arguments and calls String.substring. The Factory maps the positional array c onto invoke
 * and describes the type Integer -> Integer -> String -> String.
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
 * function silver:core:substring
 */
public final class Psubstring extends common.FunctionNode {
	/**
	 * Child order is start, end, then the string, while the string comes first in the Java
	 * substring call inside invoke.
	 */
	public static final int i_start = 0;
	public static final int i_endl = 1;
	public static final int i_s = 2;

	/**
	 * The static tables below take their size from Init's count for this function and are shared
	 * by every instance.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_substring;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_start;
	private Object child_endl;
	private Object child_s;

	public Psubstring(final Object c_start, final Object c_endl, final Object c_s) {
		super();
		this.child_start = c_start;
		this.child_endl = c_endl;
		this.child_s = c_s;
	}

	/**
	 * Caches the forced start in place of the lazy child; a value that is not an Integer fails the
	 * cast.
	 */
	public final Integer getChild_start() {
		final Integer tmp = (Integer) common.Util.demand(this.child_start);
		this.child_start = tmp;
		return tmp;
	}

	public final Integer getChild_endl() {
		final Integer tmp = (Integer) common.Util.demand(this.child_endl);
		this.child_endl = tmp;
		return tmp;
	}

	public final common.StringCatter getChild_s() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}

	/**
	 * Forces the chosen child; any index other than 0, 1 or 2 gives null.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_start();
			case 1: return this.getChild_endl();
			case 2: return this.getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_start;
			case 1: return this.child_endl;
			case 2: return this.child_s;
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
		return "silver:core:substring";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_start, final Object c_endl, final Object c_s) {
		try {
			// Start is inclusive and end is exclusive, so start 1 and end 3 on "hello" give "el",
			// and equal indices give "". A negative start, an end past the length, or a start
			// after the end makes substring throw, and the catch below wraps that exception.
			return new common.StringCatter(common.Util.demand(c_s).toString().substring((Integer) common.Util.demand(c_start), (Integer) common.Util.demand(c_endl)));
		} catch (Throwable t) {
			// Wraps any failure, including index errors from substring, with the function name.
			throw new TraceException("Error while evaluating function silver:core:substring", t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {

		public Factory() {
			super();
		}

		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Psubstring.invoke(originCtx, c[0], c[1], c[2]);
		}

		public final common.TypeRep getType() {
			// A FunctionTypeRep of arity 3 applied to Integer, Integer and String, yielding
			// String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		public final String toString() { return "silver:core:substring"; }

	}

}
