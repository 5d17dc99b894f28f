/*
 * Implements the Silver function that replaces every occurrence of one string inside another. It
 * works both as a node holding three lazily stored children and as a direct static call. Each
 * child getter forces its child once and writes the forced value back into the field. invoke
 * forces its own three arguments and applies String.replace to the third. The nested Factory
 * forwards the positional arguments c[0], c[1] and c[2] to invoke and reports the curried type
 * String -> String -> String -> String.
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
 * function silver:core:substitute
 * Replaces every occurrence of needle in s.
 */
public final class Psubstitute extends common.FunctionNode {
	/**
	 * Child positions; they match the constructor argument order, the getChild switch and the
	 * Factory's c array.
	 */
	public static final int i_needle = 0;
	public static final int i_replacement = 1;
	public static final int i_s = 2;

	/**
	 * Every local-attribute table below is sized by this count from Init, and the tables are
	 * static, so all instances share them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_substitute;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_needle;
	private Object child_replacement;
	private Object child_s;

	public Psubstitute(final Object c_needle, final Object c_replacement, final Object c_s) {
		super();
		this.child_needle = c_needle;
		this.child_replacement = c_replacement;
		this.child_s = c_s;
	}

	/**
	 * Forces the needle and stores the result over the lazy field, so a later call returns that
	 * value without forcing again; a non-StringCatter value fails the cast.
	 */
	public final common.StringCatter getChild_needle() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_needle);
		this.child_needle = tmp;
		return tmp;
	}

	public final common.StringCatter getChild_replacement() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_replacement);
		this.child_replacement = tmp;
		return tmp;
	}

	public final common.StringCatter getChild_s() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}

	/**
	 * Forces the chosen child through its getter; indices outside 0 to 2 give null rather than an
	 * exception.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_needle();
			case 1: return this.getChild_replacement();
			case 2: return this.getChild_s();
			default: return null;
		}
	}

	/**
	 * Returns the field as it stands, which is still unforced unless the matching getter has
	 * already run.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_needle;
			case 1: return this.child_replacement;
			case 2: return this.child_s;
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
		return 3;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:substitute";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_needle, final Object c_replacement, final Object c_s) {
		try {
			// String.replace matches literal text from left to right without overlaps, so
			// replacing "aa" with "b" in "aaa" gives "ba". An empty needle puts the replacement
			// between characters and at both ends, so "x" into "ab" gives "xaxbx".
			return new common.StringCatter(common.Util.demand(c_s).toString().replace(common.Util.demand(c_needle).toString(), common.Util.demand(c_replacement).toString()));
		} catch (Throwable t) {
			// Any failure here, such as a failed cast, is rethrown with the function name so the
			// trace shows where evaluation failed.
			throw new TraceException("Error while evaluating function silver:core:substitute", t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {

		public Factory() {
			super();
		}

		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Psubstitute.invoke(originCtx, c[0], c[1], c[2]);
		}

		public final common.TypeRep getType() {
			// Curried form: a FunctionTypeRep of arity 3 applied to three String arguments, with
			// String as the final result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		public final String toString() { return "silver:core:substitute"; }

	}

}
