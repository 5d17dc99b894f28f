/*
 * Checks the forwarding chain of the overloadable addExpr when neither operand has an overload.
 * decorate attaches an expression at the tree root and gives it the two inherited attributes it
 * needs: an empty environment and the initial control-statement context. The test follows
 * forward() twice, first to the injectable addExpr and then to the host addExpr, and finally
 * pretty-prints the result at width 80.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pshow;

/** An overloadable operator whose operand types offer no overload forwards to the host operator. */
class OverloadTest {
	private static final NLocation LOC = new Ploc(new StringCatter("t.c"), 1, 0, 1, 5, 0, 5);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NExpr num(final String n) {
		// Builds the integer literal n, with no suffix, as a real-constant expression.
		return new PrealConstant(false, new PintegerConstant(false, new StringCatter(n), false, new PnoIntSuffix(false), LOC), LOC);
	}

	private static DecoratedNode decorate(final NExpr e) {
		// The index array and the Lazy array pair up by position. The first Lazy supplies env and
		// the second supplies controlStmtContext, so both arrays must keep the same order.
		return e.decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs,
				new int[] {edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr,
						edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr},
				new Lazy[] {new Lazy() {
					public Object eval(final DecoratedNode c) {
						// An empty environment, so no overload can be found for the operands'
						// types.
						return PemptyEnv.invoke(OriginContext.ENTRY_CONTEXT);
					}
				}, new Lazy() {
					public Object eval(final DecoratedNode c) {
						return edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval();
					}
				}}));
	}

	@Test
	void additionWithoutOverloadForwardsToHostAddition() {
		final DecoratedNode add = decorate(new PaddExpr(false, num("1"), num("2"), LOC));
		// Through the injectable addition, which applies no modifications here, to the host one.
		assertTrue(add.forward().getNode() instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PaddExpr);
		assertTrue(add.forward().forward().getNode() instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddExpr);
		// Printing the overloadable node gives the host addition's parenthesized form.
		assertEquals("(1 + 2)", Pshow.invoke(OriginContext.ENTRY_CONTEXT, 80,
				add.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString());
	}
}
