/*
 * Joins a list of strings with a separator between consecutive elements. invoke demands both
 * arguments and appends each element's text. It adds the separator only when another element
 * follows, then wraps the result in a StringCatter. The Factory adapts argument-array calls and
 * reports the type String -> [String] -> String, and the instance members expose the sep and l
 * children by index.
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
 * function silver:core:implode
 */
public final class Pimplode extends common.FunctionNode {
	/**
	 * Child indices follow the argument order: separator first, list second.
	 */
	public static final int i_sep = 0;
	public static final int i_l = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_implode;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_sep;
	private Object child_l;

	public Pimplode(final Object c_sep, final Object c_l) {
		super();
		this.child_sep = c_sep;
		this.child_l = c_l;
	}

	public final common.StringCatter getChild_sep() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_sep);
		this.child_sep = tmp;
		return tmp;
	}

	public final common.ConsCell getChild_l() {
		// The demanded list is cached in the field; a value that is not a ConsCell fails the cast.
		final common.ConsCell tmp = (common.ConsCell) common.Util.demand(this.child_l);
		this.child_l = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_sep();
			case 1: return this.getChild_l();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_sep;
			case 1: return this.child_l;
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
		return "silver:core:implode";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_sep, final Object c_l) {
		try {
			// The separator is demanded and converted once, before the loop, rather than once for
			// each element.
			final String sep = common.Util.demand(c_sep).toString();
			final StringBuilder sb = new StringBuilder();
			for (common.ConsCell c = (common.ConsCell) common.Util.demand(c_l); !c.nil(); c = c.tail()) {
				sb.append(c.head().toString());
				// Checking the tail keeps a separator from trailing the last element. With sep ",
				// " the list a, b, c gives "a, b, c", a one-element list gives just that element,
				// and an empty list gives the empty string.
				if (!c.tail().nil())
					sb.append(sep);
			}
			return new common.StringCatter(sb.toString());
		} catch (Throwable t) {
			// Any failure while demanding or walking the arguments is rethrown as a TraceException
			// naming this function.
			throw new TraceException("Error while evaluating function silver:core:implode", t);
		}
	}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {

		public Factory() {
			super();
		}

		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pimplode.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("String"));
		}

		public final String toString() { return "silver:core:implode"; }

	}

}
