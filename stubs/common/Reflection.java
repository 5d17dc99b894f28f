// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import java.util.ArrayList;

import common.exceptions.SilverError;
import silver.core.NAST;

/**
 * Turns a reflected AST back into a value of an expected type (reify), and gives the run-time type
 * of a value.
 */
public final class Reflection {
	private Reflection() {
	}

	/**
	 * Builds the value that ast describes, checking it against resultType. rules are the origin
	 * notes given to the trees that are built.
	 */
	public static Object reify(final ConsCell rules, final TypeRep resultType, final NAST ast) {
		final String kind = ast.getName();
		switch (kind) {
		case "silver:core:nonterminalAST": {
			final String prodName = ast.getChild(0).toString();
			final ArrayList<Object> children = list(ast.getChild(1));
			final ArrayList<Object> named = list(ast.getChild(2));
			final NAST[] childASTs = children.toArray(new NAST[0]);
			final String[] annoNames = new String[named.size()];
			final NAST[] annoASTs = new NAST[named.size()];
			for (int i = 0; i < named.size(); i++) {
				final Node n = (Node) named.get(i);
				annoNames[i] = n.getChild(0).toString();
				annoASTs[i] = (NAST) n.getChild(1);
			}
			final Object result = RTTIManager.getProdleton(prodName).reify(ast, rules, resultType, childASTs, annoNames, annoASTs);
			return resultType.resolve() instanceof DecoratedTypeRep ? ((Node) result).decorate() : result;
		}
		case "silver:core:terminalAST": {
			final String terminalName = ast.getChild(0).toString();
			check(resultType, new BaseTypeRep(terminalName), kind);
			return RTTIManager.getTerminalton(terminalName).construct((StringCatter) ast.getChild(1), (silver.core.NLocation) ast.getChild(2));
		}
		case "silver:core:listAST": {
			final VarTypeRep elem = new VarTypeRep();
			check(resultType, new AppTypeRep(new BaseTypeRep("[]"), elem), kind);
			final ArrayList<Object> items = list(ast.getChild(0));
			ConsCell result = ConsCell.nil;
			for (int i = items.size() - 1; i >= 0; i--)
				result = new ConsCell(reify(rules, elem, (NAST) items.get(i)), result);
			return result;
		}
		case "silver:core:stringAST":
			check(resultType, new BaseTypeRep("String"), kind);
			return ast.getChild(0);
		case "silver:core:integerAST":
			check(resultType, new BaseTypeRep("Integer"), kind);
			return ast.getChild(0);
		case "silver:core:floatAST":
			check(resultType, new BaseTypeRep("Float"), kind);
			return ast.getChild(0);
		case "silver:core:booleanAST":
			check(resultType, new BaseTypeRep("Boolean"), kind);
			return ast.getChild(0);
		case "silver:core:anyAST": {
			final Object value = ast.getChild(0);
			check(resultType, getType(value), kind);
			return value;
		}
		default:
			throw new SilverError("Cannot reify AST " + kind);
		}
	}

	private static void check(final TypeRep expected, final TypeRep found, final String kind) {
		if (!TypeRep.unify(expected, found))
			throw new SilverError("reify is constructing " + expected + ", but found " + found + " " + kind + ".");
	}

	/** The elements of a cons/nil list of trees (such as ASTs or NamedASTs). */
	private static ArrayList<Object> list(Object cells) {
		final ArrayList<Object> items = new ArrayList<>();
		while (true) {
			final Node n = (Node) Util.demand(cells);
			if (n.getNumberOfChildren() < 2)
				return items;
			items.add(n.getChild(0));
			cells = n.getChild(1);
		}
	}

	/** The run-time type of a value. */
	public static TypeRep getType(final Object value) {
		final Object v = Util.demand(value);
		if (v instanceof Node)
			return ((Node) v).getType();
		if (v instanceof DecoratedNode)
			return new DecoratedTypeRep(((DecoratedNode) v).getNode().getType());
		if (v instanceof NodeFactory)
			return ((NodeFactory<?>) v).getType();
		if (v instanceof Terminal)
			return new BaseTypeRep(((Terminal) v).getName());
		if (v instanceof StringCatter)
			return new BaseTypeRep("String");
		if (v instanceof Integer)
			return new BaseTypeRep("Integer");
		if (v instanceof Float)
			return new BaseTypeRep("Float");
		if (v instanceof Boolean)
			return new BaseTypeRep("Boolean");
		if (v instanceof IOToken)
			return new BaseTypeRep("silver:core:IOToken");
		if (v instanceof ConsCell) {
			final ConsCell c = (ConsCell) v;
			return new AppTypeRep(new BaseTypeRep("[]"), c.nil() ? new VarTypeRep() : getType(c.head()));
		}
		throw new SilverError("No run-time type for " + v.getClass().getName());
	}
}
