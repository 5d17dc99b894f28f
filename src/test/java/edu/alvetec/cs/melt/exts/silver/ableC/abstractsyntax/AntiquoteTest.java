/*
 * Decorates an expression antiquote that wraps a Silver empty-tuple expression and checks both of
 * its sides: it forwards to a host error expression placed at the builtin location, and its
 * pretty-print shows the wrapped expression inside $Expr{...}.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.tuple.PemptyTuple;
import silver.core.NLocation;
import silver.langutil.pp.Pshow;
import silver.core.Ploc;

/** An abstract antiquote stands in host trees for a Silver expression. */
class AntiquoteTest {
	@BeforeAll
	static void setUp() {
		// The tuple grammar gives the Silver expression quoted here.
		Init.initAllStatics();
		// Each phase runs for this grammar and then for the tuple grammar before the next phase
		// starts.
		silver.compiler.extension.tuple.Init.initAllStatics();
		Init.init();
		silver.compiler.extension.tuple.Init.init();
		Init.postInit();
		silver.compiler.extension.tuple.Init.postInit();
	}

	@Test
	void exprAntiquoteForwardsToErrorAndPrintsItsSilverExpression() {
		final NLocation loc = new Ploc(new StringCatter("q.sv"), 3, 10, 3, 12, 46, 48);
		final PemptyTuple e = new PemptyTuple(new TLParen_t(new StringCatter("("), loc),
				new TRParen_t(new StringCatter(")"), loc), loc);
		final DecoratedNode aq = new PantiquoteExpr(e, loc).decorate();
		final NExpr fwd = (NExpr) aq.forward().getNode();
		assertEquals("edu:umn:cs:melt:ableC:abstractsyntax:host:errorExpr", fwd.getName());
		// assertSame requires the forward to carry the very location object held by the global
		// builtin, not merely an equal one.
		assertSame(Util.demand(Init.global_builtin), fwd.getAnno_silver_core_location());
		// Pshow lays out the pp attribute at width 80; the antiquote prints as $Expr{, then the
		// tuple's (), then }.
		assertEquals("$Expr{()}", Pshow.invoke(OriginContext.ENTRY_CONTEXT, 80, aq.synthesized(
				edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString());
	}
}
