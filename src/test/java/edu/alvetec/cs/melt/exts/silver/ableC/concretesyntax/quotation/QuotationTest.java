package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.Node;
import common.StringCatter;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import silver.core.NLocation;
import silver.core.Ploc;

/**
 * A C quotation in Silver syntax forwards to the abstract quote, as an expression or as a pattern,
 * at the quotation's place. The quoted C text is read only by the quote's translation, so none is
 * built here.
 */
class QuotationTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void quotationForwardsToQuoteAtItsLocation() {
		final NLocation at = new Ploc(new StringCatter("q.sv"), 2, 4, 2, 20, 30, 46);
		final TAbleCExpr_t kw = new TAbleCExpr_t(new StringCatter("ableC_Expr"), at);
		final TLCurly_t l = new TLCurly_t(new StringCatter("{"), at);
		final TRCurly_t r = new TRCurly_t(new StringCatter("}"), at);

		// The quoted C text is passed as null. Forwarding must therefore not read it.
		final Node expr = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_34_0(
				kw, l, null, r, at).decorate().forward().getNode();
		assertEquals("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExpr", expr.getName());
		// The forward must carry the quotation's own location object, not a copy.
		assertSame(at, ((silver.compiler.definition.core.NExpr) expr).getAnno_silver_core_location());

		// The pattern form takes one extra token between the keyword and the opening brace.
		final Node pattern = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_69_0(
				kw, new TBeginPattern_t(new StringCatter(""), at), l, null, r, at).decorate().forward().getNode();
		assertEquals("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteExprPattern", pattern.getName());
		assertSame(at, ((silver.compiler.extension.patternmatching.NPattern) pattern).getAnno_silver_core_location());
	}
}
