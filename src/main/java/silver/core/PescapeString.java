/*
 * Turns a string into its escaped form one character at a time, as a one-child node and a static
 * invoke. The getter demands and caches the string child. invoke reads the child through toString,
 * builds the escaped text in a StringBuilder and wraps it in a new StringCatter. The Factory maps
 * c[0] onto invoke and reports String -> String.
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
 * function silver:core:escapeString
 * Escapes backslashes, double quotes, newlines, carriage returns and tabs.
 */
public final class PescapeString extends common.FunctionNode {
	/**
	 * Sole child index, the string to escape.
	 */
	public static final int i_s = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_escapeString;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_s;

	public PescapeString(final Object c_s) {
		super();
		this.child_s = c_s;
	}

	public final common.StringCatter getChild_s() {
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
		return "silver:core:escapeString";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_s) {
		try {
			final String s = common.Util.demand(c_s).toString();
			final StringBuilder sb = new StringBuilder();
			// Each escaped character becomes two, so the output length is the input length plus
			// one per escaped character, and an empty input gives an empty string.
			for (int i = 0; i < s.length(); i++) {
				final char ch = s.charAt(i);
				switch (ch) {
					// Backslashes are doubled, so a literal backslash followed by t comes out as
					// two backslashes then t. That keeps it distinct from the backslash-t written
					// for a real tab character.
					case '\\': sb.append("\\\\"); break;
					// For example, the four characters a, double quote, b, newline become the six
					// characters a, backslash, quote, b, backslash, n.
					case '"': sb.append("\\\""); break;
					case '\n': sb.append("\\n"); break;
					case '\r': sb.append("\\r"); break;
					case '\t': sb.append("\\t"); break;
					// Every other character, including other control characters and non-ASCII
					// ones, is copied unchanged.
					default: sb.append(ch);
				}
			}
			return new common.StringCatter(sb.toString());
		} catch (Throwable t) {
			// Errors, such as a failed demand or cast of the argument, are rethrown as a
			// TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:escapeString", t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {

		public Factory() {
			super();
		}

		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PescapeString.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		public final String toString() { return "silver:core:escapeString"; }

	}

}
