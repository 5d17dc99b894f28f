/*
 * Tests three list helpers of the construction grammar against the host's list productions.
 * foldExpr turns a cons list of expressions into nested consExpr nodes ending in nilExpr.
 * appendStructItemList joins two struct item lists in order. mkErrorCheck returns the expression
 * unchanged for an empty error list and an errorExpr carrying the errors otherwise. Nodes are
 * compared by identity, so the tests check that the given objects are placed in the result, not
 * copies.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItemList;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendStructItemList;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnStructItem;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.Perr;

/** Lists are folded into the host's list productions, appended in order, and errors take the place of a checked expression. */
class ConstructionTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;
	/**
	 * One fixed location shared by every node built in these tests.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("t.c"), 1, 0, 1, 5, 0, 5);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NExpr expr() {
		// An errorExpr with no messages gives a simple expression whose identity the tests can
		// check.
		return new PerrorExpr(false, ConsCell.nil, LOC);
	}

	@Test
	void foldBuildsTheListInOrder() {
		final NExpr a = expr(), b = expr();
		// Folding [a, b] must give consExpr(a, consExpr(b, nilExpr)). The cast fails if the result
		// is not a cons.
		final PconsExpr l = (PconsExpr) PfoldExpr.invoke(CTX, new ConsCell(a, new ConsCell(b, ConsCell.nil)));
		assertSame(a, l.getChild_h());
		assertSame(b, ((PconsExpr) l.getChild_t()).getChild_h());
		assertTrue(((PconsExpr) l.getChild_t()).getChild_t() instanceof PnilExpr);
	}

	@Test
	void appendPutsTheSecondListAfterTheFirst() {
		final NStructItem a = new PwarnStructItem(false, ConsCell.nil), b = new PwarnStructItem(false, ConsCell.nil);
		// Appending [a] and [b] must give cons(a, cons(b, nil)), with the first list's items
		// first.
		final NStructItemList l = PappendStructItemList.invoke(CTX, new PconsStructItem(false, a, new PnilStructItem(false)),
				new PconsStructItem(false, b, new PnilStructItem(false)));
		assertSame(a, ((PconsStructItem) l).getChild_h());
		final PconsStructItem rest = (PconsStructItem) ((PconsStructItem) l).getChild_t();
		assertSame(b, rest.getChild_h());
		assertTrue(rest.getChild_t() instanceof PnilStructItem);
	}

	@Test
	void errorCheckKeepsTheExpressionOnlyWithoutErrors() {
		final NExpr e = expr();
		// With no errors the very same object comes back, not a wrapper around it.
		assertSame(e, PmkErrorCheck.invoke(CTX, ConsCell.nil, e));
		final ConsCell errs = new ConsCell(new Perr(false, LOC, new StringCatter("bad")), ConsCell.nil);
		final NExpr checked = PmkErrorCheck.invoke(CTX, errs, e);
		assertTrue(checked instanceof PerrorExpr);
		// Child 0 of the resulting errorExpr holds the error list that was passed in.
		assertEquals(errs, checked.getChild(0));
	}
}
