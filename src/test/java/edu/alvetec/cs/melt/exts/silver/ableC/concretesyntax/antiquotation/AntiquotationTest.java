/*
 * Builds the concrete $Expr{...} production by hand around an empty-tuple Silver expression and
 * checks its ast attribute as a C primary expression: an abstract antiquoteExpr located at the
 * whole antiquote, whose first child is the same Silver node still carrying its own inner
 * location.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import static edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.StringCatter;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.extension.tuple.PemptyTuple;
import silver.core.NLocation;
import silver.core.Ploc;

/** An antiquote in C syntax builds the abstract antiquote of its Silver child, where it stands. */
class AntiquotationTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void exprAntiquoteBuildsAntiquoteExprOfItsChild() {
		// Two distinct locations: at spans the whole antiquote, columns 4 to 13, and inner spans
		// just the (), columns 10 to 12, so the assertions can tell which node carries which.
		final NLocation at = new Ploc(new StringCatter("q.sv"), 3, 4, 3, 13, 40, 49);
		final NLocation inner = new Ploc(new StringCatter("q.sv"), 3, 10, 3, 12, 46, 48);
		final PemptyTuple e = new PemptyTuple(new TLParen_t(new StringCatter("("), inner),
				new TRParen_t(new StringCatter(")"), inner), inner);
		// Children in token order: the $Expr token, {, the Silver expression, }, then the location
		// annotation.
		final NExpr ast = (NExpr) new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0(
				new TAntiquoteExpr_t(new StringCatter("$Expr"), at), new TLCurly_t(new StringCatter("{"), at), e,
				new TRCurly_t(new StringCatter("}"), at), at)
				.decorate().synthesized(silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c);
		assertEquals("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteExpr", ast.getName());
		// assertSame: the abstract node must reuse the concrete production's location object
		// itself.
		assertSame(at, ast.getAnno_silver_core_location());
		final PemptyTuple child = (PemptyTuple) ast.getChild(0);
		assertSame(inner, child.getAnno_silver_core_location());
	}
}
