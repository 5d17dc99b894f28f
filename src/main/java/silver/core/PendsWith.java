/*
 * Tests whether one string ends with another, as a two-child node over the suffix and the subject
 * string plus a static invoke. The getters demand a child and keep the result in its field. The
 * Factory maps positional arguments onto invoke and reports the type String -> String -> Boolean.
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
 * function silver:core:endsWith
 */
public final class PendsWith extends common.FunctionNode {
	/**
	 * The suffix comes first and the tested string second, so endsWith(".sv", "main.sv") is true,
	 * and swapping them in a call gives false.
	 */
	public static final int i_post = 0;
	public static final int i_s = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_endsWith;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * One entry per child, in child order.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_post;
	private Object child_s;

	public PendsWith(final Object c_post, final Object c_s) {
		super();
		this.child_post = c_post;
		this.child_s = c_s;
	}

	public final common.StringCatter getChild_post() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_post);
		this.child_post = tmp;
		return tmp;
	}

	public final common.StringCatter getChild_s() {
		// If the demanded value is not a StringCatter the cast throws ClassCastException before
		// the assignment, so the field keeps its undemanded value.
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_post();
			case 1: return this.getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_post;
			case 1: return this.child_s;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			// No child has a declaration site here, so every index returns null.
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
		return "silver:core:endsWith";
	}

	public static Boolean invoke(final common.OriginContext originCtx, final Object c_post, final Object c_s) {
		try {
			// Both values go through toString before Java's String.endsWith test, so an empty
			// suffix gives true and a suffix longer than s gives false. The subject is demanded
			// before the suffix, since Java evaluates the receiver first.
			return common.Util.demand(c_s).toString().endsWith(common.Util.demand(c_post).toString());
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:endsWith", t);
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

	public static final class Factory extends NodeFactory<Boolean> {

		public Factory() {
			super();
		}

		public final Boolean invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// c[0] is the suffix and c[1] the subject; the annotation array is ignored.
			return PendsWith.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean"));
		}

		public final String toString() { return "silver:core:endsWith"; }

	}

}
