/*
 * Builds template-argument trees by hand and checks the names derived from them: an
 * instantiation's mangled name and ref id, the argument count, and the character template argument
 * made from a character value.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoCharPrefix;
import silver.core.NLocation;
import silver.core.Ploc;

/** Template instantiations are named after the template and the manglings of their arguments. */
class TemplatingTest {
	private static final String AS = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:";
	private static final NLocation LOC = new Ploc(new StringCatter("t.xc"), 1, 0, 1, 3, 0, 3);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Conses from the last argument back to the first, so the first vararg ends up at the head;
	 * with no arguments the result is the nil node alone.
	 */
	private static NTemplateArgs args(final NTemplateArg... as) {
		NTemplateArgs r = new PnilTemplateArg(false);
		for (int i = as.length - 1; i >= 0; i--)
			r = new PconsTemplateArg(false, as[i], r);
		return r;
	}

	@Test
	void instantiationNameAndRefIdJoinTemplateNameWithArgumentManglings() {
		final NTemplateArgs a = args(new PnameTemplateArg(false, new StringCatter("size_t")),
				new PcharacterConstTemplateArg(false, new StringCatter("'q'"), new PnoCharPrefix(false)));
		// The expected name reads as _template_, then max, then each argument's mangling followed
		// by an underscore: size_t_ and then q_.
		assertEquals("_template_max_size_t_q_",
				PtemplateMangledName.invoke(OriginContext.ENTRY_CONTEXT, new StringCatter("max"), a).toString());
		// The ref id is the same mangled name behind the templating grammar's qualified prefix.
		assertEquals("edu:umn:cs:melt:exts:ableC:templating:_template_max_size_t_q_",
				PtemplateMangledRefId.invoke(OriginContext.ENTRY_CONTEXT, new StringCatter("max"), a).toString());
		// count is synthesized as a boxed value, hence the two casts; the two arguments give 2.
		assertEquals(2, (int) (Integer) a.decorate().synthesized(
				Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
	}

	@Test
	void characterValueArgumentBecomesCharacterTemplateArgument() {
		final DecoratedNode v = new PvalueTemplateArgName(false,
				new PcharacterConstant(false, new StringCatter("'q'"), new PnoCharPrefix(false), LOC), LOC).decorate();
		final NTemplateArg rep = (NTemplateArg) Util.demand(v.synthesized(
				Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argrep__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName));
		assertEquals(AS + "characterConstTemplateArg", rep.getName());
		// The character's quotes are dropped in the mangling, so 'q' becomes q, the same q that
		// appears in the name checked above.
		assertEquals("q", rep.decorate().synthesized(
				Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg).toString());
	}
}
