/*
 * Splits a string on a separator into a list of strings, as a two-child node and a static invoke.
 * invoke first collects the pieces in an ArrayList, then turns them into a ConsCell list of
 * StringCatter values built from the back. The getters demand and cache each child. The Factory
 * maps c[0], the separator, and c[1], the string, onto invoke with type String -> String ->
 * [String].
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
 * function silver:core:explode
 * Splits s at each occurrence of sep; the empty separator gives the characters, the empty string
 * no pieces.
 */
public final class Pexplode extends common.FunctionNode {
	/**
	 * The separator is child 0 and the string to split is child 1, so explode(",", "a,b") splits
	 * a,b on the comma.
	 */
	public static final int i_sep = 0;
	public static final int i_s = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_explode;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_sep;
	private Object child_s;

	public Pexplode(final Object c_sep, final Object c_s) {
		super();
		this.child_sep = c_sep;
		this.child_s = c_s;
	}

	public final common.StringCatter getChild_sep() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_sep);
		this.child_sep = tmp;
		return tmp;
	}

	public final common.StringCatter getChild_s() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_sep();
			case 1: return this.getChild_s();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_sep;
			case 1: return this.child_s;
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
		return "silver:core:explode";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_sep, final Object c_s) {
		try {
			final String sep = common.Util.demand(c_sep).toString();
			final String s = common.Util.demand(c_s).toString();
			// An empty input returns nil at once, before the separator is examined, so
			// explode(",", "") gives no pieces rather than one empty piece.
			if (s.isEmpty())
				return common.ConsCell.nil;
			final java.util.ArrayList<String> parts = new java.util.ArrayList<>();
			if (sep.isEmpty()) {
				// With an empty separator each UTF-16 char becomes its own piece, so "ab" gives
				// ["a", "b"].
				for (int i = 0; i < s.length(); i++)
					parts.add(s.substring(i, i + 1));
			} else {
				int from = 0;
				// The search resumes just past each match, so matches never overlap. Splitting
				// "aaa" on "aa" gives ["", "a"], and "a,,b" on "," gives ["a", "", "b"].
				for (int at = s.indexOf(sep); at >= 0; at = s.indexOf(sep, from)) {
					parts.add(s.substring(from, at));
					from = at + sep.length();
				}
				// The text after the last match is always added. A trailing separator therefore
				// yields a final empty piece, so "a," gives ["a", ""], and a string without the
				// separator yields itself alone.
				parts.add(s.substring(from));
			}
			common.ConsCell result = common.ConsCell.nil;
			// Consing from the last piece to the first keeps the pieces in input order, and the
			// whole list is built eagerly.
			for (int i = parts.size() - 1; i >= 0; i--)
				result = new common.ConsCell(new common.StringCatter(parts.get(i)), result);
			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:explode", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pexplode.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}

		public final String toString() { return "silver:core:explode"; }

	}

}
