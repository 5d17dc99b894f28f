/*
 * Tests silver:util:treeset, whose sets are java.util.TreeSet values ordered by the Ord dictionary
 * given to `fromList`, together with the set operations and the Semigroup and Monoid instances
 * over them.
 */
package silver.util.treeset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.TreeSet;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import silver.core.Isilver_core_Ord_String;

/** Sets of strings built with fromList and combined. */
class TreeSetTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Turns the strings into a `ConsCell` of `StringCatter` in the same order, then builds the set
	 * from it.
	 */
	private static TreeSet<Object> set(final String... items) {
		ConsCell l = ConsCell.nil;
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(new StringCatter(items[i]), l);
		return PfromList.invoke(CTX, new Isilver_core_Ord_String(), l);
	}

	@Test
	void fromListOrdersAndDropsDuplicates() {
		// The duplicate "a" collapses, and the set prints in sorted order.
		assertEquals("[a, b, c]", set("c", "a", "b", "a").toString());
	}

	@Test
	void intersectionUnionAndDifference() {
		final TreeSet<Object> l = set("x", "y", "z");
		final TreeSet<Object> r = set("y", "z", "w");
		assertEquals("[y, z]", Pintersect.invoke(CTX, l, r).toString());
		assertTrue(PisEmpty.invoke(CTX, Pintersect.invoke(CTX, l, set("q"))));
		assertFalse(PisEmpty.invoke(CTX, l));
		// The Semigroup's `append` is union, and "w" sorts first.
		assertEquals("[w, x, y, z]", new Isilver_core_Semigroup_silver_util_treeset_Set_a0().getMember_append().invoke(CTX, new Object[] {l, r}, null).toString());
		assertEquals("[x]", Pdifference.invoke(CTX, l, r).toString());
		// `l` still holds x, y and z after the intersection, union and difference, so those
		// operations leave their inputs unchanged.
		assertEquals("[x, y, z]", l.toString());
		// The Monoid instance needs an Ord instance, and its `mempty` is an empty set.
		assertTrue(PisEmpty.invoke(CTX, new Isilver_core_Monoid_silver_util_treeset_Set_a0(new Isilver_core_Ord_String()).getMember_mempty()));
	}
}
