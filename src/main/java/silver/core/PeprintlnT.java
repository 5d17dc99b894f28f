/*
 * Passes a string, with a newline appended, to the eprint method of an IO token and returns the
 * token that call gives back. As a node it holds the string and the incoming token as two
 * children, which the getters demand and cache. The Factory adapts positional arguments and
 * reports String -> IOToken -> IOToken.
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
 * function silver:core:eprintlnT
 */
public final class PeprintlnT extends common.FunctionNode {
	/**
	 * i_str is the text and i_ioIn the incoming token; the Factory reads c[0] and c[1] in this
	 * order.
	 */
	public static final int i_str = 0;
	public static final int i_ioIn = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_eprintlnT;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_str;
	private Object child_ioIn;

	public PeprintlnT(final Object c_str, final Object c_ioIn) {
		super();
		this.child_str = c_str;
		this.child_ioIn = c_ioIn;
	}

	public final common.StringCatter getChild_str() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_str);
		this.child_str = tmp;
		return tmp;
	}

	public final common.IOToken getChild_ioIn() {
		// A value that is not an IOToken fails the cast here and leaves the field unchanged.
		final common.IOToken tmp = (common.IOToken) common.Util.demand(this.child_ioIn);
		this.child_ioIn = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_str();
			case 1: return this.getChild_ioIn();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_str;
			case 1: return this.child_ioIn;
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
		return "silver:core:eprintlnT";
	}

	public static common.IOToken invoke(final common.OriginContext originCtx, final Object c_str, final Object c_ioIn) {
		try {
			// The token is demanded before the string, because Java evaluates the receiver before
			// the arguments. The line is a StringCatter combining the text with "\n", so "done" is
			// passed as done followed by a newline, and an empty str still yields a lone newline.
			return ((common.IOToken) common.Util.demand(c_ioIn)).eprint(new common.StringCatter((common.StringCatter) common.Util.demand(c_str), new common.StringCatter("\n")));
		} catch (Throwable t) {
			// Failures, including a ClassCastException when either argument has the wrong type,
			// come back as a TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:eprintlnT", t);
		}
	}

	public static final NodeFactory<common.IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<common.IOToken> {

		public Factory() {
			super();
		}

		public final common.IOToken invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PeprintlnT.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			// The type is String -> IOToken -> IOToken with no type variables, so no VarTypeRep is
			// made here.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IOToken")), new BaseTypeRep("silver:core:IOToken"));
		}

		public final String toString() { return "silver:core:eprintlnT"; }

	}

}
