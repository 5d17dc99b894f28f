/*
 * Checks two pattern-list helpers. PmakePatternListFromListofPatterns turns a ConsCell of patterns
 * into a linked pattern list, and PcollectPatternsFromPatternList reads one back, so a round trip
 * must return the same pattern objects in the same order. The second test nests a
 * production-application pattern in a top-level list and checks that
 * PextractSubPatternListsFromProdPatterns yields just that application's arguments. Wildcards
 * built on distinct lines serve as identifiable leaves, and assertSame compares them by identity.
 */
package silver.compiler.extension.convenienceaspects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TUnderScore_t;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.extension.patternmatching.NPatternList;
import silver.compiler.extension.patternmatching.PpatternList_more;
import silver.compiler.extension.patternmatching.PpatternList_nil;
import silver.compiler.extension.patternmatching.PprodAppPattern;
import silver.compiler.extension.patternmatching.PwildcPattern;
import silver.core.NLocation;
import silver.core.Ploc;

/** Pattern lists are built from and read back into plain lists; sub-patterns of applications are gathered. */
class PatternListsTest {
	/**
	 * Shared location for nodes whose position the assertions here do not inspect; only wild()
	 * varies the line.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("a.sv"), 1, 0, 1, 1, 0, 1);

	/**
	 * Calls the three Init phases once, in the order initAllStatics, init, postInit, before any
	 * test in the class builds or decorates a node.
	 */
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Gives the token and the location the same line, so wild(1) and wild(2) are separate objects
	 * that assertSame can tell apart.
	 */
	private static NPattern wild(final int line) {
		final NLocation l = new Ploc(new StringCatter("a.sv"), line, 0, line, 1, 0, 1);
		return new PwildcPattern(false, new TUnderScore_t(new StringCatter("_"), l), l);
	}

	/**
	 * Conses from the last argument back to the first, so list(a, b) yields a then b; with no
	 * arguments it returns ConsCell.nil.
	 */
	private static ConsCell list(final Object... xs) {
		ConsCell l = ConsCell.nil;
		for (int i = xs.length - 1; i >= 0; i--)
			l = new ConsCell(xs[i], l);
		return l;
	}

	/**
	 * Starts the accumulator at ConsCell.nil; the tests force each head of the result with
	 * Util.demand before comparing it.
	 */
	private static ConsCell collect(final NPatternList pl) {
		return PcollectPatternsFromPatternList.invoke(OriginContext.ENTRY_CONTEXT, pl, ConsCell.nil);
	}

	@Test
	void aListOfPatternsBecomesAPatternListAndBack() {
		final NPattern a = wild(1), b = wild(2);
		final NPatternList pl = PmakePatternListFromListofPatterns.invoke(OriginContext.ENTRY_CONTEXT, list(a, b), LOC);
		// A two-element input must produce a cons-style node, not the empty list.
		assertTrue(pl instanceof PpatternList_more);
		final ConsCell back = collect(pl);
		assertEquals(2, back.length());
		assertSame(a, Util.demand(back.head()));
		assertSame(b, Util.demand(back.tail().head()));
		// An empty pattern list collects to an empty ConsCell.
		assertTrue(collect(new PpatternList_nil(false, LOC)).nil());
	}

	@Test
	void subPatternsOfProductionPatternsAreGatheredInOrder() {
		final NPattern a = wild(1), b = wild(2), c = wild(3);
		// An application pattern f(a, b) whose argument list is itself built by the helper under
		// test.
		final NPattern app = new PprodAppPattern(false,
				new PqNameId(false, new PnameIdLower(false, new TIdLower_t(new StringCatter("f"), LOC), LOC), LOC),
				new TLParen_t(new StringCatter("("), LOC),
				PmakePatternListFromListofPatterns.invoke(OriginContext.ENTRY_CONTEXT, list(a, b), LOC),
				new TRParen_t(new StringCatter(")"), LOC), LOC);
		final NPatternList top = PmakePatternListFromListofPatterns.invoke(OriginContext.ENTRY_CONTEXT, list(app, c), LOC);
		// The application's arguments a and b come back; the bare wildcard c contributes nothing,
		// which keeps the length at 2.
		final ConsCell subs = collect(PextractSubPatternListsFromProdPatterns.invoke(OriginContext.ENTRY_CONTEXT, top));
		assertEquals(2, subs.length());
		assertSame(a, Util.demand(subs.head()));
		assertSame(b, Util.demand(subs.tail().head()));
	}
}
