/*
 * Exercises the silver:core list functions through their generated entry points: the static
 * `invoke` of each function class, or an instance's `getMember_` accessor called with the context,
 * a positional argument array and null. Lists are built with `list` and read back into Java lists
 * with `items`. `boom()` marks values that must never be demanded, so laziness shows as a test
 * that simply does not fail.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.core.CoreTestSupport.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.Thunk;
import common.exceptions.SilverException;

class ListFunctionsTest {
	/**
	 * Runs `Init.initAllStatics`, `init` and `postInit` once, in that order, before any test in
	 * the class, as every test class here does.
	 */
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void listFunctionsStayLazy() {
		// Only the demanded part of a list is computed: the tail here fails if forced.
		final ConsCell infinite = new ConsCell(1, new Thunk<Object>(() -> new ConsCell(2, boom())));
		// The Functor instance's `map` takes its arguments as one array, function first and list
		// second.
		final Object mapped = new Isilver_core_Functor_List().getMember_map().invoke(CTX, new Object[] { fn(a -> i(a[0]) * 10), infinite }, null);
		// Reading the first head forces only the outer cell: 1 * 10 = 10.
		assertEquals(10, i(((ConsCell) mapped).head()));
		// The second head forces the thunk's cell but not the failing tail behind it: 2 * 10 = 20.
		assertEquals(20, i(((ConsCell) mapped).tail().head()));
		// `filter` has to skip 1 and stop at 2, the first even element, before it reaches the
		// failing tail; `head` then gives 2.
		assertEquals(2, i(Phead.invoke(CTX, Pfilter.invoke(CTX, fn(a -> i(a[0]) % 2 == 0), infinite))));
		// foldr hands the folded rest to f unevaluated, so "or" stops at the first true.
		assertTrue((Boolean) Pfoldr.invoke(CTX, fn(a -> i(a[0]) == 1 || (Boolean) common.Util.demand(a[1])), false, infinite));
		// append does not force its right list until the left one runs out
		final Object appended = new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append().invoke(CTX, new Object[] { list(1), boom() }, null);
		// Only the head of the appended list is read, so `boom()` as the right-hand list is never
		// demanded.
		assertEquals(1, i(((ConsCell) appended).head()));
	}

	@Test
	void foldsAndOrder() {
		// `foldl` nests from the left, f(f("0", 1), 2), which gives "((0-1)-2)"; the lambda
		// demands both of its arguments before joining them.
		assertEquals("((0-1)-2)", Pfoldl.invoke(CTX, fn(a -> "(" + common.Util.demand(a[0]) + "-" + common.Util.demand(a[1]) + ")"), "0", list(1, 2)));
		// `foldr1` folds from the right: 1-(2-(3-4)) = 1-(2-(-1)) = 1-3 = -2.
		assertEquals(-2, Pfoldr1.invoke(CTX, fn(a -> i(a[0]) - i(a[1])), list(1, 2, 3, 4)));
		// `nub` keeps the first occurrence of each value in input order, so 3,1,3,2,1 becomes
		// 3,1,2.
		assertEquals(List.of(3, 1, 2), items(Pnub.invoke(CTX, new Isilver_core_Eq_Integer(), list(3, 1, 3, 2, 1))));
		// `sort` keeps the duplicate 2.
		assertEquals(List.of(1, 2, 2, 3), items(Psort.invoke(CTX, new Isilver_core_Ord_Integer(), list(3, 2, 1, 2))));
		// `drop` 3 leaves [4, 5], so `range` 1 to 6 produces 1 through 5 with the end excluded.
		assertEquals(List.of(4, 5), items(Pdrop.invoke(CTX, 3, Prange.invoke(CTX, 1, 6))));
		// Every element equal to one in the first list is removed, the repeated 3 included.
		assertEquals(List.of(1, 2, 4), items(PremoveAll.invoke(CTX, new Isilver_core_Eq_Integer(), list(3), list(1, 2, 3, 4, 3))));
		assertEquals(3, i(Plast.invoke(CTX, list(1, 2, 3))));
		assertEquals(List.of(1, 2), items(Pinit.invoke(CTX, list(1, 2, 3))));
		// `positionOf` counts from zero, so "c" is at 2.
		assertEquals(2, i(PpositionOf.invoke(CTX, new Isilver_core_Eq_String(), "c", list("a", "b", "c"))));
		// `zipWith` stops at the shorter list, so the 9 is dropped: 1+4 = 5 and 2+5 = 7.
		assertEquals(List.of(5, 7), items(PzipWith.invoke(CTX, fn(a -> i(a[0]) + i(a[1])), list(1, 2, 9), list(4, 5))));
		// flatMap appends the images with the list monoid
		assertEquals(List.of(1, 1, 2, 2), items(PflatMap.invoke(CTX, new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()), fn(a -> list(a[0], a[0])), list(1, 2))));
		// `head` of the empty list throws a `SilverException` instead of returning a value.
		assertThrows(SilverException.class, () -> Phead.invoke(CTX, ConsCell.nil));
	}

	@Test
	void lookupAndPairs() {
		// Key "b" appears twice, with values 2 and then 3.
		final ConsCell table = list(new Ppair(false, "a", 1), new Ppair(false, "b", 2), new Ppair(false, "b", 3));
		// `lookup` scans in list order, so "b" gives the first match, 2, and not 3.
		final NMaybe found = Plookup.invoke(CTX, new Isilver_core_Eq_String(), "b", table);
		assertTrue((Boolean) found.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe));
		assertEquals(2, i(found.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe)));
		// A key that is absent gives a `nothing` value.
		assertTrue(Plookup.invoke(CTX, new Isilver_core_Eq_String(), "z", table) instanceof Pnothing);
		// unzipPairs (first commit) splits the list of pairs
		final NPair unzipped = PunzipPairs.invoke(CTX, table);
		// The first component keeps every key, duplicates included, in their original order.
		assertEquals(List.of("a", "b", "b"), items(Pfst.invoke(CTX, unzipped)));
		assertEquals(List.of(1, 2, 3), items(Psnd.invoke(CTX, unzipped)));
		// zip stops at the shorter list
		assertEquals(List.of(2, 1), items(new Isilver_core_Functor_List().getMember_map().invoke(CTX, new Object[] { Pfst.factory, Pzip.invoke(CTX, list(2, 1), list("x", "y", "z")) }, null)));
	}
}
