// Stand-in for the runtime library of the generated code: written from how the generated classes use it.
package common;

import java.util.HashMap;
import java.util.Map;

import common.exceptions.SilverError;
import silver.core.NAST;
import silver.core.NLocation;

/**
 * Registries of the productions, nonterminals and terminals of the program, found by name, and of
 * the slot that each attribute takes on each nonterminal.
 */
public final class RTTIManager {
	private RTTIManager() {
	}

	/** What reflection needs of a production. */
	public abstract static class Prodleton<T> {
		public abstract T reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs);

		public abstract T constructDirect(Object[] children, Object[] annos);

		public abstract String getName();

		public abstract Nonterminalton<?> getNonterminalton();

		public abstract String getTypeUnparse();

		public abstract int getChildCount();

		public abstract int getAnnoCount();

		public abstract String[] getOccursInh();

		public abstract String[] getChildTypes();

		public abstract Lazy[][] getChildInheritedAttributes();
	}

	/** What reflection needs of a nonterminal. */
	public abstract static class Nonterminalton<T> {
		public abstract String getName();

		public abstract String[] getOccursInh();
	}

	/** What reflection needs of a terminal. */
	public abstract static class Terminalton<T> {
		public abstract T construct(StringCatter lexeme, NLocation location);

		public abstract String getName();
	}

	private static final Map<String, Prodleton<?>> productions = new HashMap<>();
	private static final Map<String, Nonterminalton<?>> nonterminals = new HashMap<>();
	private static final Map<String, Terminalton<?>> terminals = new HashMap<>();
	private static final Map<String, Map<String, Integer>> occurs = new HashMap<>();

	public static void registerProduction(final Prodleton<?> p) {
		productions.put(p.getName(), p);
	}

	public static void registerNonterminal(final Nonterminalton<?> n) {
		nonterminals.put(n.getName(), n);
	}

	public static void registerTerminal(final Terminalton<?> t) {
		terminals.put(t.getName(), t);
	}

	/** Records that attribute attr occurs on nonterminal nt in the given slot. */
	public static void registerOccurs(final String nt, final String attr, final int index) {
		occurs.computeIfAbsent(nt, k -> new HashMap<>()).put(attr, index);
	}

	public static Prodleton<?> getProdleton(final String name) {
		final Prodleton<?> p = productions.get(name);
		if (p == null)
			throw new SilverError("Unknown production " + name);
		return p;
	}

	public static Nonterminalton<?> getNonterminalton(final String name) {
		final Nonterminalton<?> n = nonterminals.get(name);
		if (n == null)
			throw new SilverError("Unknown nonterminal " + name);
		return n;
	}

	public static Terminalton<?> getTerminalton(final String name) {
		final Terminalton<?> t = terminals.get(name);
		if (t == null)
			throw new SilverError("Unknown terminal " + name);
		return t;
	}

	/** The slot of attr on nt, or -1 where it does not occur there. */
	public static int getOccursIndex(final String nt, final String attr) {
		final Map<String, Integer> m = occurs.get(nt);
		final Integer i = m == null ? null : m.get(attr);
		return i == null ? -1 : i;
	}
}
