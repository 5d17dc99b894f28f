/*
 * Decorates the concrete *= assignment operator with its operands supplied directly as inherited
 * attributes, and checks that its ast is the host mulEqExpr over those very operands at the
 * inherited location. The operator node itself holds only its token; the left and right
 * expressions and the location reach it only as inherited values, which the inh array provides
 * here in place of a parent.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c;
import static edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c;
import static edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c;
import static edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;
import common.TopNode;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;
import silver.core.NLocation;
import silver.core.Ploc;

/** The host operators' ast: the host production applied to the operands the operator inherits. */
class HostOperatorsTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Wraps a ready value as a Lazy that ignores its decoration context and returns the value, the
	 * form an inherited-attribute slot holds.
	 */
	private static Lazy value(final Object v) {
		return new Lazy() {
			public Object eval(final DecoratedNode context) {
				return v;
			}
		};
	}

	@Test
	void assignOperatorBuildsHostExpressionFromInheritedOperands() {
		final NLocation loc = new Ploc(new StringCatter("t.c"), 1, 2, 1, 4, 2, 4);
		// Two distinct error expressions with no messages, so assertSame can tell the left operand
		// from the right.
		final NExpr l = new PerrorExpr(ConsCell.nil, loc);
		final NExpr r = new PerrorExpr(ConsCell.nil, loc);
		// Sized by the nonterminal's inherited-attribute count; each value goes into the slot
		// whose index the concretesyntax Init holds for that attribute, and the slots left null
		// are attributes this test does not supply.
		final Lazy[] inh = new Lazy[NAssignOp_c.num_inh_attrs];
		inh[edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = value(l);
		inh[edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = value(r);
		inh[edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = value(loc);
		final NAssignOp_c op = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_21_0(
				new THostMulAssign_t(new StringCatter("*="), loc), loc);
		// Decorated as a root under TopNode.singleton, with the inh array above as its inherited
		// attributes.
		final NExpr ast = (NExpr) op.decorate(TopNode.singleton, inh)
				.synthesized(silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c);
		assertEquals("edu:umn:cs:melt:ableC:abstractsyntax:host:mulEqExpr", ast.getName());
		// assertSame: the host node's children are the operand objects themselves, left first,
		// then right.
		assertSame(l, ast.getChild(0));
		assertSame(r, ast.getChild(1));
		assertSame(loc, ast.getAnno_silver_core_location());
	}
}
