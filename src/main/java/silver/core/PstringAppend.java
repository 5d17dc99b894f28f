/*
 * Joins two string values into a StringCatter. invoke forces both arguments, casts each to
 * StringCatter and passes them to the two-argument StringCatter constructor, wrapping any failure
 * in a TraceException. Factory passes its two positional arguments in order. A node instance keeps
 * both arguments as lazy children, forced and cached by getChild_a and getChild_b.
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
 * function silver:core:stringAppend
 */
public final class PstringAppend extends common.FunctionNode {
	public static final int i_a = 0;
	public static final int i_b = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_stringAppend;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds its argument as given until its getter replaces it with the forced
	 * StringCatter.
	 */
	private Object child_a;
	private Object child_b;

	public PstringAppend(final Object c_a, final Object c_b) {
		super();
		this.child_a = c_a;
		this.child_b = c_b;
	}

	public final common.StringCatter getChild_a() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_a);
		this.child_a = tmp;
		return tmp;
	}

	public final common.StringCatter getChild_b() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_b);
		this.child_b = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			// Index 0 is the left operand and 1 the right; other indexes yield null.
			case 0: return this.getChild_a();
			case 1: return this.getChild_b();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_a;
			case 1: return this.child_b;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		// No child has a declaration site, so every index yields null.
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
		return "silver:core:stringAppend";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_a, final Object c_b) {
		try {
			// Both operands are forced here, a before b, so neither stays lazy inside the result.
			// A value that is not a StringCatter, such as a plain java.lang.String, fails the cast
			// with ClassCastException, which is wrapped below.
			return new common.StringCatter((common.StringCatter) common.Util.demand(c_a), (common.StringCatter) common.Util.demand(c_b));
		} catch (Throwable t) {
			// The message names the function so the trace shows where forcing or casting failed.
			throw new TraceException("Error while evaluating function silver:core:stringAppend", t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {

		public Factory() {
			super();
		}

		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			// c[0] becomes the left operand and c[1] the right.
			return PstringAppend.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			// Describes (String, String) -> String.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String"));
		}

		public final String toString() { return "silver:core:stringAppend"; }

	}

}
