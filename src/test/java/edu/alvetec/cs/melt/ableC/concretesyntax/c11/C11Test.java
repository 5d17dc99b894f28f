/*
 * Tests the C11 additions to the concrete syntax by building trees from their productions and
 * terminals, decorating them, and reading attributes whose indexes come from the base
 * concrete-syntax Init. A _Thread_local specifier must give one thread-local storage class and no
 * typedef. Two _Alignas specifiers must reach the declaration's special specifiers in source
 * order. setUp runs this package's Init phases once, in order, before the tests.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0;
import edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import silver.core.NLocation;
import silver.core.Ploc;

/** The C11 additions to the concrete syntax. */
class C11Test {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void threadLocalIsAStorageClassButNoTypedef() {
		// Columns 0 to 13 cover the thirteen characters of "_Thread_local".
		final NLocation l = new Ploc(new StringCatter("t.c"), 1, 0, 1, 13, 0, 13);
		final NStorageClassSpecifier_c s = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(
				new TC11_Thread_local_t(new StringCatter("_Thread_local"), l), l);
		final DecoratedNode d = s.decorate();
		final ConsCell classes = Util.demand(d.synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c));
		assertEquals(1, classes.length());
		assertEquals("edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass", Util.<Node>demand(classes.head()).getName());
		assertEquals(Boolean.FALSE, Util.demand(d.synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c)));
	}

	/** _Alignas(id): the identifier as a constant expression, through each level of the expression grammar. */
	private static NAlignmentSpecifier_c alignas(final String id, final NLocation l) {
		// Starts as a primary expression holding the identifier.
		Object e = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(new TIdentifier_t(new StringCatter(id), l), l), l);
		// Each value completes the name of a production fetched from the registry; each call wraps
		// the current expression as its only child, with l as its one annotation, and the order is
		// kept so every level receives the level below it.
		for (final int line : new int[] {431, 394, 380, 359, 332, 307, 282, 252, 222, 200, 180, 161, 142, 123, 104, 85, 73, 32})
			e = RTTIManager.getProdleton("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_" + line + "_0").constructDirect(new Object[] {e}, new Object[] {l});
		// The alignment specifier takes the keyword, the parentheses and the fully wrapped
		// expression.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0(new TC11_AlignAs_t(new StringCatter("_Alignas"), l), new TLParen_t(new StringCatter("("), l), e, new TRParen_t(new StringCatter(")"), l), l);
	}

	@Test
	void alignmentSpecifiersReachTheDeclarationsSpecialSpecifiersInOrder() {
		final NLocation l = new Ploc(new StringCatter("t.c"), 1, 0, 1, 20, 0, 20);
		// The second specifier sits inside a further specifier production, so the check covers
		// specifiers gathered from both levels.
		final DecoratedNode d = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0(alignas("m", l), new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0(alignas("n", l), l), l).decorate();
		final ConsCell specs = Util.demand(d.synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
		assertEquals(2, specs.length());
		ConsCell rest = specs;
		for (final String id : new String[] {"m", "n"}) {
			final Node spec = Util.demand(rest.head());
			assertEquals("edu:umn:cs:melt:ableC:abstractsyntax:host:alignasSpecifier", spec.getName());
			// Three child steps down from the specifier reach the identifier's name text.
			assertEquals(id, Util.<Node>demand(Util.<Node>demand(spec.getChild(0)).getChild(0)).getChild(0).toString());
			// Moves to the next cell, so the loop reads "m" and then "n".
			rest = Util.demand(rest.tail());
		}
	}
}
