/*
 * Checks Maybe, Either and Pair: their synthesized attributes read by Init index, the plain
 * functions over them, and the Bind, Applicative, Semigroup and Eq instances called through
 * `getMember_` accessors. `boom()` is placed in argument positions that must stay undemanded.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.core.CoreTestSupport.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.StringCatter;
import common.exceptions.SilverException;

class MaybeEitherPairTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void maybeAttributesAndFunctions() {
		// After the leading false, the constructor arguments are the children; `getChild__G_0`
		// reads such a child back further down.
		final NMaybe just = new Pjust(false, 5);
		final NMaybe nothing = new Pnothing(false);
		assertTrue((Boolean) just.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe));
		assertFalse((Boolean) nothing.synthesized(Init.silver_core_isJust__ON__silver_core_Maybe));
		assertEquals(5, i(just.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe)));
		// Demanding `fromJust` on `nothing` throws a `SilverException`.
		assertThrows(SilverException.class, () -> nothing.synthesized(Init.silver_core_fromJust__ON__silver_core_Maybe));
		assertEquals(7, i(PfromMaybe.invoke(CTX, 7, nothing)));
		// Given a `just`, `fromMaybe` never demands the default, so `boom()` is not evaluated.
		assertEquals(5, i(PfromMaybe.invoke(CTX, boom(), just)));
		// `orElse` returns its first argument itself when that is a `just`, leaving the second
		// undemanded; with `nothing` it returns the second.
		assertSame(just, PorElse.invoke(CTX, just, boom()));
		assertSame(just, PorElse.invoke(CTX, nothing, just));
		// `catMaybes` drops the `nothing` and unwraps the others in order.
		assertEquals(List.of(1, 3), items(PcatMaybes.invoke(CTX, list(new Pjust(false, 1), nothing, new Pjust(false, 3)))));
		// bind goes on with the value of a just and stops at nothing
		final Object bound = new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(CTX, new Object[] { just, fn(a -> new Pjust(false, i(a[0]) + 1)) }, null);
		// 5 + 1 = 6, read from the child of the resulting `just`.
		assertEquals(6, i(((Pjust) bound).getChild__G_0()));
		// On `nothing`, `bind` never calls the continuation, so `boom()` in the function position
		// is never used.
		assertTrue(new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(CTX, new Object[] { nothing, boom() }, null) instanceof Pnothing);
		// traverseA over Maybe: all just gives just the list, one nothing gives nothing
		final Object all = PtraverseA.invoke(CTX, new Isilver_core_Applicative_silver_core_Maybe(), fn(a -> new Pjust(false, i(a[0]) * 2)), list(1, 2));
		// 1*2 and 2*2, collected into one list inside a single `just`.
		assertEquals(List.of(2, 4), items(((Pjust) all).getChild__G_0()));
		// Element 2 maps to `nothing`, so the whole traversal is `nothing`.
		assertTrue(PtraverseA.invoke(CTX, new Isilver_core_Applicative_silver_core_Maybe(), fn(a -> i(a[0]) == 2 ? nothing : new Pjust(false, a[0])), list(1, 2)) instanceof Pnothing);
	}

	@Test
	void eitherAndPair() {
		// fromLeft (first commit): the payload of a left, the fallback for a right
		assertEquals("l", PfromLeft.invoke(CTX, new Pleft(false, "l"), "o"));
		// A `right` gives the fallback whatever its payload is.
		assertEquals("o", PfromLeft.invoke(CTX, new Pright(false, "r"), "o"));
		final NPair p = new Ppair(false, "a", 1);
		assertEquals("a", Pfst.invoke(CTX, p));
		assertEquals(1, i(Psnd.invoke(CTX, p)));
		// Semigroup of pairs (first commit) appends component-wise with the component instances
		final NPair sum = new Isilver_core_Semigroup_silver_core_Pair_a0_a1(new Isilver_core_Semigroup_String(), new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()))
				.getMember_append().invoke(CTX, new Object[] { new Ppair(false, new StringCatter("x"), list(1)), new Ppair(false, new StringCatter("y"), list(2)) }, null);
		// The String semigroup concatenates the `StringCatter` components, "x" then "y".
		assertEquals("xy", sum.getAnno_silver_core_fst().toString());
		// The list semigroup puts the second list after the first.
		assertEquals(List.of(1, 2), items(sum.getAnno_silver_core_snd()));
		// The pair Eq is built from one Eq instance per component, in `fst`, `snd` order.
		final CEq pairEq = new Isilver_core_Eq_silver_core_Pair_a0_a1(new Isilver_core_Eq_String(), new Isilver_core_Eq_Integer());
		assertTrue(pairEq.getMember_eq().invoke(CTX, new Object[] { new Ppair(false, new StringCatter("k"), 1), new Ppair(false, new StringCatter("k"), 1) }, null));
		// `neq` holds because the second components differ, 1 against 2.
		assertTrue(pairEq.getMember_neq().invoke(CTX, new Object[] { new Ppair(false, new StringCatter("k"), 1), new Ppair(false, new StringCatter("k"), 2) }, null));
		// Unzipping the empty list gives empty components.
		assertEquals(List.of(), items(Pfst.invoke(CTX, PunzipPairs.invoke(CTX, ConsCell.nil))));
	}
}
