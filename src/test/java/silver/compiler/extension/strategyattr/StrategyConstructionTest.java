/*
 * Decorates an allBottomUp node over a fail strategy and walks the tree it forwards to, checking
 * its shape child by child. That tree is a recursive combinator whose variable is named from the
 * generated name g. Its body is a choice between an all-traversal of a reference to that variable
 * and the original strategy object. The helpers cast without checks, so a tree of the wrong shape
 * fails with a ClassCastException rather than an assertion.
 */
package silver.compiler.extension.strategyattr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.DecoratedNode;
import common.Node;
import common.StringCatter;
import common.Terminal;
import silver.core.NLocation;
import silver.core.Ploc;

/** The traversal combinators forward to their definition in terms of the primitive strategies. */
class StrategyConstructionTest {
	private static final NLocation LOC = new Ploc(new StringCatter("s.sv"), 1, 1, 1, 9, 0, 8);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/** The lexeme of the first terminal reached through first children: the text of a Name or QName. */
	private static String text(Object n) {
		while (!(n instanceof Terminal))
			n = ((Node) n).getChild(0);
		return ((Terminal) n).lexeme.toString();
	}

	private static String genName(final Object n) {
		return ((AgenName) n).getAnno_silver_compiler_extension_strategyattr_genName().toString();
	}

	@Test
	void allBottomUpIsARecursiveChoiceOfAllThenTheStrategy() {
		final NStrategyExpr s = new Pfail(false, new StringCatter("f"), LOC);
		// forward() gives the decorated node that allBottomUp forwards to; the name g seeds the
		// generated names, as g_allBottomUp_rec and g_left_all_arg show.
		final DecoratedNode fwd = new PallBottomUp(false, s, new StringCatter("g"), LOC).decorate().forward();
		assertTrue(fwd.getNode() instanceof PrecComb);
		final String recVar = text(fwd.getNode().getChild(0));
		assertEquals("g_allBottomUp_rec", recVar);

		final Node choice = (Node) fwd.getNode().getChild(1);
		assertTrue(choice instanceof Pchoice);
		final Node all = (Node) choice.getChild(0);
		assertTrue(all instanceof PallTraversal);
		final Node ref = (Node) all.getChild(0);
		assertTrue(ref instanceof PnameRef);
		// The reference names the same variable that the recursive combinator binds, which makes
		// the traversal recurse.
		assertEquals(recVar, text(ref.getChild(0)));
		assertEquals("g_left_all_arg", genName(ref));
		// The strategy is reused by identity as the choice's second branch, not rebuilt.
		assertSame(s, choice.getChild(1));
	}
}
