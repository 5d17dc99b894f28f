/*
 * Turns a string into a cons list of the integer codes of its characters, in order. invoke forces
 * the argument, takes its toString and builds the list from the last character backward; failures
 * are wrapped in a TraceException. Factory passes its one positional argument. A node instance
 * keeps that argument as a lazy child.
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
 * function silver:core:stringToChars
 * The characters of s, each as a one-character String.
 */
public final class PstringToChars extends common.FunctionNode {
	public static final int i_s = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_stringToChars;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the argument as given until getChild_s stores the forced StringCatter here.
	 */
	private Object child_s;

	public PstringToChars(final Object c_s) {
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
		return "silver:core:stringToChars";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_s) {
		try {
			// Only toString is used on the forced value.
			final String s = common.Util.<common.StringCatter>demand(c_s).toString();
			common.ConsCell result = common.ConsCell.nil;
			// Going from the end keeps the list in string order. For "ab", i=1 gives [98], then
			// i=0 gives [97, 98]. An empty string skips the loop and returns ConsCell.nil.
			for (int i = s.length() - 1; i >= 0; i--)
				result = new common.ConsCell(Integer.valueOf(s.charAt(i)), result);
			return result;
		} catch (Throwable t) {
			// Wraps any failure, including one raised while forcing the argument, with the
			// function name.
			throw new TraceException("Error while evaluating function silver:core:stringToChars", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PstringToChars.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			// Describes String -> [Integer], matching the Integer entries built in invoke.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Integer")));
		}

		public final String toString() { return "silver:core:stringToChars"; }

	}

}
