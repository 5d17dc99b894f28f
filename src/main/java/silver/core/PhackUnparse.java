/*
 * Renders any runtime value as rough text for debugging. invoke demands the argument, passes it to
 * the recursive unparse helper and wraps the Java string it returns in a StringCatter. The Factory
 * adapts argument-array calls and reports the type a -> String. unparse picks a form from the
 * runtime class of the value and recurses into list elements and node children.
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
 * function silver:core:hackUnparse
 * A rough printed form of any value, for debugging.
 */
public final class PhackUnparse extends common.FunctionNode {
	public static final int i_x = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_hackUnparse;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_x;

	public PhackUnparse(final Object c_x) {
		super();
		this.child_x = c_x;
	}

	public final Object getChild_x() {
		final Object tmp = (Object) common.Util.demand(this.child_x);
		this.child_x = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_x();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_x;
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
		return "silver:core:hackUnparse";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_x) {
		try {
			return new common.StringCatter(unparse(common.Util.demand(c_x)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:hackUnparse", t);
		}
	}


/**
 * The tests run in a fixed order and the first match decides the form. A value of none of the
 * listed classes falls back to String.valueOf, which gives "null" for null.
 */
private static String unparse(final Object v) {
	// Strings are escaped by PescapeString and wrapped in double quotes; the origin context passed
	// to it is null.
	if (v instanceof common.StringCatter)
		return "\"" + PescapeString.invoke(null, v) + "\"";
	if (v instanceof common.ConsCell) {
		final StringBuilder sb = new StringBuilder("[");
		// The separator is skipped only for the cell that is the starting value, which is the
		// first cell. A list of "a" and "b" prints as ["a", "b"], and an empty list prints as [].
		// List cells are walked by a loop, so list length does not add recursion depth.
		for (common.ConsCell c = (common.ConsCell) v; !c.nil(); c = c.tail())
			sb.append(c == v ? "" : ", ").append(unparse(c.head()));
		return sb.append("]").toString();
	}
	// A decorated value is printed as the term it wraps, so decoration does not show in the
	// output.
	if (v instanceof common.DecoratedNode)
		return unparse(((common.DecoratedNode) v).getNode());
	if (v instanceof common.Node) {
		final common.Node n = (common.Node) v;
		final StringBuilder sb = new StringBuilder(n.getName()).append("(");
		// Children come from getChild, which demands them. For example, PintegerAST over 3 prints
		// as silver:core:integerAST(3), because its Integer child falls through to String.valueOf.
		// Recursion depth grows with node nesting.
		for (int i = 0; i < n.getNumberOfChildren(); i++)
			sb.append(i == 0 ? "" : ", ").append(unparse(n.getChild(i)));
		return sb.append(")").toString();
	}
	// Terminals print only their lexeme, in single quotes.
	if (v instanceof common.Terminal)
		return "'" + ((common.Terminal) v).lexeme + "'";
	return String.valueOf(v);
}

	public static final NodeFactory<common.StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<common.StringCatter> {

		public Factory() {
			super();
		}

		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PhackUnparse.invoke(originCtx, c[0]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// The argument type is a fresh variable, so a value of any type is accepted.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), a), new BaseTypeRep("String"));
		}

		public final String toString() { return "silver:core:hackUnparse"; }

	}

}
