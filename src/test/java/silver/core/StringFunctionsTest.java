/*
 * Tests the silver:core string functions on `StringCatter` values: splitting, joining, searching,
 * whitespace handling, escaping and conversions. Each result is compared as a Java string or as a
 * list of them.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.core.CoreTestSupport.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.StringCatter;

class StringFunctionsTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Wraps a Java string as the `StringCatter` that the string functions take.
	 */
	private static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	@Test
	void splitJoinAndSearch() {
		// Two adjacent separators give an empty piece between them.
		assertEquals(List.of("a", "", "b"), items(Pexplode.invoke(CTX, s(","), s("a,,b"))));
		// An empty separator splits the string into single characters.
		assertEquals(List.of("x", "y"), items(Pexplode.invoke(CTX, s(""), s("xy"))));
		// Splitting the empty string gives an empty list, not a list holding one empty string.
		assertEquals(List.of(), items(Pexplode.invoke(CTX, s(","), s(""))));
		assertEquals("a, b, c", Pimplode.invoke(CTX, s(", "), list("a", "b", "c")).toString());
		assertEquals("a_b_c", Psubstitute.invoke(CTX, s("."), s("_"), s("a.b.c")).toString());
		// The start index is inclusive and the end exclusive: positions 1 to 3 of "abcd" give
		// "bc".
		assertEquals("bc", Psubstring.invoke(CTX, 1, 3, s("abcd")).toString());
		assertEquals(1, i(PindexOf.invoke(CTX, s("'"), s("x'y'z"))));
		// `lastIndexOf` finds the second quote at 3, where `indexOf` found the first at 1.
		assertEquals(3, i(PlastIndexOf.invoke(CTX, s("'"), s("x'y'z"))));
		assertTrue(PstartsWith.invoke(CTX, s("silver:core:"), s("silver:core:List")));
		assertTrue(PendsWith.invoke(CTX, s(".sv"), s("Main.sv")));
		assertEquals(3, i(new Isilver_core_Length_String().getMember_length().invoke(CTX, new Object[] { s("abc") }, null)));
	}

	@Test
	void whiteSpaceAndEscapes() {
		// stripWhiteSpace (first commit) trims both ends; stripExtraWhiteSpace also folds inner runs
		assertEquals("a  b", PstripWhiteSpace.invoke(CTX, s(" \t a  b\n ")).toString());
		// Inner runs that mix space, tab and newline fold into one space, whereas
		// `stripWhiteSpace` kept the two inner spaces.
		assertEquals("a b c", PstripExtraWhiteSpace.invoke(CTX, s("  a \t\n b c ")).toString());
		final String raw = "say \"hi\"\\n\tnow\n";
		final StringCatter escaped = PescapeString.invoke(CTX, s(raw));
		// Quotes, tab and newline each become a backslash escape, and the literal backslash before
		// n doubles, so it cannot be read back as a newline.
		assertEquals("say \\\"hi\\\"\\\\n\\tnow\\n", escaped.toString());
		// On this input, unescaping gives back exactly the raw string.
		assertEquals(raw, PunescapeString.invoke(CTX, escaped).toString());
		assertEquals(42, i(PstringToInteger.invoke(CTX, s("42"))));
		assertEquals("7", new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(CTX, new Object[] { 7 }, null).toString());
		// The String monoid's `concat` joins the list with no separator.
		assertEquals("ab", new Isilver_core_Monoid_String().getMember_concat().invoke(CTX, new Object[] { list("a", "b") }, null).toString());
	}
}
