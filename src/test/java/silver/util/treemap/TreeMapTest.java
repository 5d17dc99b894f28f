/*
 * Tests silver:util:treemap, whose maps are java.util.TreeMap values from a key to a `ConsCell` of
 * values, ordered by the Ord dictionary given to `empty`.
 */
package silver.util.treemap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.TreeMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import silver.core.Isilver_core_Ord_String;
import silver.core.Ppair;

/** A map from names, as the C environment uses it: several values per key, the newest first. */
class TreeMapTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Turns alternating key and value arguments into a list of pairs in the same order, with the
	 * keys wrapped as `StringCatter`.
	 */
	private static ConsCell pairs(final Object... kv) {
		ConsCell l = ConsCell.nil;
		for (int i = kv.length - 2; i >= 0; i -= 2)
			l = new ConsCell(new Ppair(false, new StringCatter((String) kv[i]), kv[i + 1]), l);
		return l;
	}

	@Test
	void addLookupAndToList() {
		final TreeMap<Object, ConsCell> m0 = Pempty.invoke(CTX, new Isilver_core_Ord_String());
		final TreeMap<Object, ConsCell> m1 = Padd.invoke(CTX, pairs("x", 1, "a", 2), m0);
		// Adding under an existing key puts the new value before the older ones; `m1` keeps only
		// its own value, as the second lookup shows.
		final TreeMap<Object, ConsCell> m2 = Padd.invoke(CTX, pairs("x", 3), m1);
		assertEquals("[3, 1]", Plookup.invoke(CTX, new StringCatter("x"), m2).toString());
		assertEquals("[1]", Plookup.invoke(CTX, new StringCatter("x"), m1).toString());
		// A missing key gives the empty list, not a failure.
		assertEquals("[]", Plookup.invoke(CTX, new StringCatter("y"), m2).toString());
		// Applies `lookup` to its key alone (argument 0) and supplies the map afterwards.
		assertEquals("[]", Plookup.factory.invokePartial(new int[] {0}, new Object[] {new StringCatter("x")}).invoke(CTX, new Object[] {m0}, null).toString());
		final StringBuilder listed = new StringBuilder();
		for (ConsCell l = PtoList.invoke(CTX, m2); !l.nil(); l = l.tail())
			listed.append(((Ppair) l.head()).getAnno_silver_core_fst()).append('=').append(((Ppair) l.head()).getAnno_silver_core_snd()).append(' ');
		// `toList` goes through the keys in order and gives each key's values newest first.
		assertEquals("a=2 x=3 x=1 ", listed.toString());
	}
}
