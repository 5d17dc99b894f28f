/*
 * Builds documents with the silver:langutil:pp combinators and renders them at a chosen width
 * through the Show instance for Document. The expected strings show where groups stay flat, where
 * lines break, and how nesting indents the lines that break.
 */
package silver.langutil.pp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

/** Documents built from the combinators, rendered at a width. */
class PpTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * A text document holding `s`, with no line breaks.
	 */
	private static NDocument text(final String s) {
		return new Ptext(false, new StringCatter(s));
	}

	/**
	 * Builds a `ConsCell` from the last item back to the first, so the items keep their order.
	 */
	private static ConsCell list(final Object... items) {
		ConsCell l = ConsCell.nil;
		for (int i = items.length - 1; i >= 0; i--)
			l = new ConsCell(items[i], l);
		return l;
	}

	/**
	 * Renders `d` at `width` through the Document Show instance.
	 */
	private static String show(final int width, final NDocument d) {
		return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show().invoke(CTX, new Object[] {width, d}, null).toString();
	}

	/** call(f, a, b): the arguments in a groupnest, on one line when they fit. */
	private static NDocument call() {
		// The separator is a comma and a line: a space when the group is flat, and a newline
		// indented by the nest of 2 when it breaks.
		return new Pcat(false, text("f"), Pparens.invoke(CTX, Pgroupnest.invoke(CTX, 2,
				PppImplode.invoke(CTX, new Pcat(false, Pcomma.invoke(CTX), new Pline(false)), list(text("alpha"), text("beta"), text("gamma"))))));
	}

	@Test
	void groupnestIsFlatWhenItFitsAndBreaksIndentedWhenNot() {
		assertEquals("f(alpha, beta, gamma)", show(80, call()));
		// At width 12 the flat form does not fit, so every line in the group breaks, each indented
		// by 2.
		assertEquals("f(alpha,\n  beta,\n  gamma)", show(12, call()));
		// the text after the group counts: ")" no longer fits in 20 columns
		assertEquals("f(alpha,\n  beta,\n  gamma)", show(20, call()));
		// "f(alpha, beta, gamma)" is 21 characters long, so 21 is the narrowest width at which it
		// stays flat.
		assertEquals("f(alpha, beta, gamma)", show(21, call()));
	}

	@Test
	void linesOutsideGroupsAndRealLinesAlwaysBreak() {
		// `nestlines` 4 puts the body on new lines indented by 4 and returns the closing brace to
		// column 0.
		final NDocument block = new Pcat(false, text("do "), Pbraces.invoke(CTX, Pnestlines.invoke(CTX, 4,
				PppImplode.invoke(CTX, new Pline(false), list(text("a;"), text("b;"))))));
		assertEquals("do {\n    a;\n    b;\n}", show(80, block));
		// A `realLine` inside the group forces a break, and the plain `line` in the same group
		// breaks along with it.
		final NDocument g = new Pgroup(false, PppConcat.invoke(CTX, list(text("x"), new PrealLine(false), text("y"), new Pline(false), text("z"))));
		assertEquals("x\ny\nz", show(80, g));
		// `initiate` puts the separator before every item, the first included, hence the leading
		// ", ".
		assertEquals("[, a, b]", show(80, Pbrackets.invoke(CTX, Pinitiate.invoke(CTX, new Pcat(false, Pcomma.invoke(CTX), Pspace.invoke(CTX)), list(text("a"), text("b"))))));
		// `terminate` puts the separator after every item.
		assertEquals("a;b;", show(80, Pterminate.invoke(CTX, Psemi.invoke(CTX), list(text("a"), text("b")))));
		// Joining an empty list gives an empty document, with no separator at all.
		assertEquals("", show(80, PppImplode.invoke(CTX, text(","), ConsCell.nil)));
	}

	@Test
	void showOfMaybeDocuments() {
		// Show for Maybe wraps the shown Document as "just(...)", or prints "nothing()".
		final CShow maybe = new Isilver_langutil_pp_Show_silver_core_Maybe_a0(new Isilver_langutil_pp_Show_silver_langutil_pp_Document());
		assertEquals("just(x)", maybe.getMember_show().invoke(CTX, new Object[] {80, new silver.core.Pjust(false, text("x"))}, null).toString());
		assertEquals("nothing()", maybe.getMember_show().invoke(CTX, new Object[] {80, new silver.core.Pnothing(false)}, null).toString());
	}
}
