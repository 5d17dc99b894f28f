/*
 * Tests per-pattern attributes of the pattern-matching extension. Each test builds single nodes
 * from terminals, decorates them afresh and reads synthesized attributes by their Init index.
 * Literal patterns for false and a float are checked for a sort key that keeps the lexeme exactly
 * as written (1.50, not 1.5), for their bool and primitive flags and for an empty sub-pattern
 * list. An error pattern holding one message must count as a variable pattern and unparse to a
 * block comment containing that message. exprFromName must wrap a name in a base expression whose
 * qualified-name child and whose own annotation both hold the name's location object.
 */
package silver.compiler.extension.patternmatching;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TFalse_kwd;
import silver.compiler.definition.core.TFloat_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.Perr;

/** Literal and error patterns describe themselves; exprFromName turns a name into a reference. */
class PatternMatchingTest {
	/**
	 * The last test checks by identity that this one object reaches both the expression and its
	 * inner name.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("p.sv"), 3, 1, 3, 6, 20, 25);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Decorates the pattern anew on every call and forces the attribute, so each lookup in a test
	 * works on its own decoration of the same node.
	 */
	private static Object syn(final NPattern p, final int attr) {
		return Util.demand(p.decorate().synthesized(attr));
	}

	@Test
	void literalPatternsArePrimitiveAndKeyedByTheirText() {
		final NPattern f = new PfalsePattern(false, new TFalse_kwd(new StringCatter("false"), LOC), LOC);
		final NPattern x = new PfltPattern(false, new TFloat_t(new StringCatter("1.50"), LOC), LOC);
		// The sort key is the token text unchanged, so the float keeps its trailing zero.
		assertEquals("false", syn(f, Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern).toString());
		assertEquals("1.50", syn(x, Init.silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern).toString());
		// Only the false pattern is a boolean pattern; the float still counts as primitive and has
		// no sub-patterns.
		assertEquals(true, syn(f, Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern));
		assertEquals(false, syn(x, Init.silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern));
		assertEquals(true, syn(x, Init.silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern));
		assertTrue(((ConsCell) syn(x, Init.silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern)).nil());
	}

	@Test
	void errorPatternMatchesLikeAVariableAndUnparsesAsAComment() {
		// A one-element message list holding a single err with the text bad.
		final ConsCell msgs = new ConsCell(new Perr(false, LOC, new StringCatter("bad")), ConsCell.nil);
		final NPattern e = new PerrorPattern(false, msgs, LOC);
		assertEquals(true, syn(e, Init.silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern));
		final String u = syn(e, Init.silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern).toString();
		// Only the comment delimiters and the message are checked, not the exact layout; u is
		// passed as the failure message so a mismatch shows the actual unparse.
		assertTrue(u.startsWith("{-") && u.contains("bad") && u.endsWith("-}"), u);
	}

	@Test
	void exprFromNameRefersToTheNameAtItsLocation() {
		final PnameIdLower name = new PnameIdLower(false, new TIdLower_t(new StringCatter("x"), LOC), LOC);
		final NExpr e = PexprFromName.invoke(OriginContext.ENTRY_CONTEXT, name);
		assertTrue(e instanceof PbaseExpr);
		// childDecorated(0) is the decorated first child; its undecorated node must be a qualified
		// name.
		final DecoratedNode q = e.decorate().childDecorated(0);
		assertTrue(q.getNode() instanceof PqNameId);
		// assertSame requires the location object itself to be attached to both the inner name and
		// the outer expression.
		assertSame(LOC, ((PqNameId) q.getNode()).getAnno_silver_core_location());
		assertSame(LOC, ((PbaseExpr) e).getAnno_silver_core_location());
	}
}
