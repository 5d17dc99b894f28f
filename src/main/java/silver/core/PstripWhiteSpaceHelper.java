/*
 * Trims white-space elements from both ends of a list of strings while keeping interior ones.
 * invoke copies the forced list into an ArrayList, then moves a start index right and an end index
 * left past elements that count as white space. It then conses the remaining range back into a
 * list, wrapping any failure in a TraceException. Factory passes its single positional argument.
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
 * function silver:core:stripWhiteSpaceHelper
 * Drops the white-space characters at both ends of a list of characters.
 */
public final class PstripWhiteSpaceHelper extends common.FunctionNode {
	public static final int i_chars = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_stripWhiteSpaceHelper;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the argument as given until getChild_chars stores the forced list here.
	 */
	private Object child_chars;

	public PstripWhiteSpaceHelper(final Object c_chars) {
		super();
		this.child_chars = c_chars;
	}

	public final common.ConsCell getChild_chars() {
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_chars);
		this.child_chars = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_chars();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_chars;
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
		return "silver:core:stripWhiteSpaceHelper";
	}

	public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_chars) {
		try {
			final java.util.ArrayList<Object> kept = new java.util.ArrayList<>();
			// Walks the whole spine first so both ends can be reached by index.
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(c_chars); !c.nil(); c = c.tail())
				kept.add(c.head());
			int from = 0;
			int to = kept.size();
			// An element counts as white space when its toString is empty after String.trim, which
			// strips characters up to U+0020. So an empty string counts, and so does an element of
			// several spaces. A null element throws NullPointerException, which is wrapped below.
			while (from < to && kept.get(from).toString().trim().isEmpty())
				from++;
			// The to > from guard stops at from, so an all-white-space list ends with from equal
			// to to and yields nil.
			while (to > from && kept.get(to - 1).toString().trim().isEmpty())
				to--;
			common.ConsCell result = common.ConsCell.nil;
			// Keeps indices from through to-1 in order. For example, [" ", "a", " ", "b", a
			// newline] gives from 1 and to 4, so the result is ["a", " ", "b"].
			for (int i = to - 1; i >= from; i--)
				result = new common.ConsCell(kept.get(i), result);
			return result;
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:stripWhiteSpaceHelper", t);
		}
	}

	public static final NodeFactory<common.ConsCell> factory = new Factory();

	public static final class Factory extends NodeFactory<common.ConsCell> {

		public Factory() {
			super();
		}

		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PstripWhiteSpaceHelper.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			// Describes [String] -> [String].
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")));
		}

		public final String toString() { return "silver:core:stripWhiteSpaceHelper"; }

	}

}
