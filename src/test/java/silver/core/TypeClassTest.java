/*
 * Tests functions that take type class dictionaries for Integer, String and lists, passed as
 * instance objects ahead of the ordinary arguments. An instance that needs another instance, such
 * as Eq on lists needing Eq on elements, gets it through its constructor.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.core.CoreTestSupport.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.StringCatter;

class TypeClassTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void integerDictionaries() {
		// gcd (first commit) reaches zero through EuclideanRing -> CommutativeRing -> Ring -> Semiring
		assertEquals(6, i(Pgcd.invoke(CTX, new Isilver_core_Eq_Integer(), new Isilver_core_EuclideanRing_Integer(), 48, 18)));
		// With 0 as the first argument the result is the other value, 7.
		assertEquals(7, i(Pgcd.invoke(CTX, new Isilver_core_Eq_Integer(), new Isilver_core_EuclideanRing_Integer(), 0, 7)));
		// fromNonnegativeInteger (first commit) builds n from one and add by halving
		assertEquals(13, i(PfromNonnegativeInteger.invoke(CTX, new Isilver_core_Semiring_Integer(), 13)));
		// fixpoint (first commit) iterates f until the value stops changing
		assertEquals(0, i(Pfixpoint.invoke(CTX, new Isilver_core_Eq_Integer(), fn(a -> i(a[0]) / 2), 100)));
		final COrd ord = new Isilver_core_Ord_Integer();
		assertTrue(ord.getMember_lt().invoke(CTX, new Object[] { 1, 2 }, null));
		// `gt` is strict, so 2 against 2 is false, while `gte` on the next line is true.
		assertFalse(ord.getMember_gt().invoke(CTX, new Object[] { 2, 2 }, null));
		assertTrue(ord.getMember_gte().invoke(CTX, new Object[] { 2, 2 }, null));
		// `compare` gives -1 when the first value is smaller.
		assertEquals(-1, i(ord.getMember_compare().invoke(CTX, new Object[] { 1, 5 }, null)));
	}

	@Test
	void listAndStringDictionaries() {
		// The list Eq is built from the Integer Eq for the elements.
		final CEq listEq = new Isilver_core_Eq_List_a0(new Isilver_core_Eq_Integer());
		assertTrue(listEq.getMember_eq().invoke(CTX, new Object[] { list(1, 2), list(1, 2) }, null));
		// Lists of different lengths are unequal even when one is a prefix of the other.
		assertFalse(listEq.getMember_eq().invoke(CTX, new Object[] { list(1, 2), list(1) }, null));
		// sortByKey (first commit) is stable and orders by the key's Ord
		final Object sorted = PsortByKey.invoke(CTX, new Isilver_core_Ord_String(), Pfst.factory,
				list(new Ppair(false, new StringCatter("b"), 1), new Ppair(false, new StringCatter("a"), 2), new Ppair(false, new StringCatter("b"), 3)));
		// Keys b, a, b: the "a" pair (2) comes first, and the two "b" pairs keep their input
		// order, 1 then 3.
		assertEquals(List.of(2, 1, 3), items(new Isilver_core_Functor_List().getMember_map().invoke(CTX, new Object[] { Psnd.factory, sorted }, null)));
		assertEquals("", new Isilver_core_Monoid_String().getMember_mempty().toString());
		assertEquals(List.of(), items(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty()));
		assertEquals(2, i(new Isilver_core_Length_List_a0().getMember_length().invoke(CTX, new Object[] { list(1, 2) }, null)));
		// `true` converts to 1.
		assertEquals(1, i(new Isilver_core_ConvertiblePrim_Boolean().getMember_toInteger().invoke(CTX, new Object[] { true }, null)));
	}
}
