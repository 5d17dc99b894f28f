/*
 * Runs the templating grammar's three start-up phases once, then checks the shared registry:
 * paramNames has a named inherited slot on TemplateArgNames, a by-name occurs look-up matches the
 * index constant held in Init, and by-name look-ups return the very singleton objects the
 * production and nonterminal classes hold.
 */
package edu.alvetec.cs.melt.exts.ableC.templating;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.RTTIManager;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateArgNames;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateArgs;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateParameter;

/** The templating grammars' start-up phases name, install and register what the grammar declares. */
class TemplatingInitTest {
	/**
	 * Prefix of the registered full names looked up below; a type or attribute name is appended to
	 * it, e.g. AS + "TemplateArgs".
	 */
	private static final String AS = "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:";

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void abstractSyntaxPhasesNameRegisterAndInstall() {
		final int paramNames = edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames;
		// occurs_inh maps a slot index back to the full name of the attribute stored in that slot.
		assertEquals(AS + "paramNames", NTemplateArgNames.occurs_inh[paramNames]);
		assertEquals(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs,
				RTTIManager.getOccursIndex(AS + "TemplateArgs", "edu:umn:cs:melt:ableC:abstractsyntax:host:mangledName"));
		assertSame(PnilTemplateParameter.prodleton, RTTIManager.getProdleton(AS + "nilTemplateParameter"));
		assertSame(NTemplateArgs.nonterminalton, RTTIManager.getNonterminalton(AS + "TemplateArgs"));
	}
}
