/*
 * Prepares the runtime tables for the template-parameter syntax grammar. When the class loads, it
 * claims one local slot on one production and one slot for the "silver:langutil:ast" attribute on
 * each of three nonterminals. init writes names at those slots and registers two terminals, the
 * three nonterminals and the productions. postInit publishes the same three ast slot indices
 * through RTTIManager.registerOccurs. The slot constants are the link between the phases:
 * setupInheritedAttributes and postInit both index with them, so a slot renamed in one place must
 * be renamed in the other.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		// The flag is raised before any dependency is called, so a grammar that leads back here
		// ends the chain instead of recursing.
		preInit = true;
		// Each call loads that grammar's Init class, which makes it claim its slots. Here that
		// includes the template abstract-syntax grammar as well as the host C grammars.
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// The names go in before the dependencies' init, and they touch only this grammar's own
		// tables.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
		silver.core.Init.init();
		// This comes last, so every production's equations are installed only after all the
		// grammars above have finished init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		// The flag is set here too, before the calls below, for the same reason as in the other
		// phases.
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
		// The registerOccurs calls below run only after every dependency has finished its own
		// postInit.
		silver.core.Init.postInit();
		// Each call pairs a nonterminal's full name with the attribute name and the slot index
		// claimed for it. setupInheritedAttributes stored the same name at that same index in
		// occurs_syn, so the two must stay in step.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameter_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameters_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c);
	}

	private static void setupInheritedAttributes() {
		// The index is the local slot claimed below on production Decl_sv_52_0. With that counter
		// starting from 0, the index is 0, and the full local name is written there.
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_56_4_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:Decl_sv:56:4:bt";
		// The ast slot of each nonterminal comes from that nonterminal's own syn counter. From
		// counters at 0, all three indices are 0 but refer to different tables.
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameter_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParameters_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameters_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.NTemplateParams_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c] = "silver:langutil:ast";
	}

	private static void initProductionAttributeDefinitions() {
		// The terminals and nonterminals are registered before any production.
		RTTIManager.registerTerminal(TOpenScope_t.terminalton);
		RTTIManager.registerTerminal(TTypenameKwd_t.terminalton);
		RTTIManager.registerNonterminal(NTemplateParameter_c.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateParameters_c.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateParams_c.nonterminalton);
		// Each production installs its equations first, and its singleton is registered right
		// after. Keep each pair together when adding productions.
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0.prodleton);
		// templateParameters_c is defined and registered last, after every Decl_sv production
		// above.
		PtemplateParameters_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtemplateParameters_c.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__TemplateParameter_c;
	/**
	 * The slot constants below advance only four of these counters: the local counter for
	 * Decl_sv_52_0 and the three syn counters. Nothing in this class increments the inh counters
	 * or the other local counters.
	 */
	public static int count_inh__ON__TemplateParameters_c;
	public static int count_inh__ON__TemplateParams_c;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_37_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_39_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_41_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_47_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_templateParameters_c;
	public static int count_syn__ON__TemplateParameter_c;
	public static int count_syn__ON__TemplateParameters_c;
	public static int count_syn__ON__TemplateParams_c;

	/**
	 * The counter is read and then incremented. From 0, bt takes slot 0 and the counter for
	 * Decl_sv_52_0 becomes 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_56_4_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_Decl_sv_52_0++;
	/**
	 * Each nonterminal uses a separate counter, so these three lines each take slot 0 from their
	 * own counter rather than taking 0, 1 and 2 from a shared one.
	 */
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameter_c = count_syn__ON__TemplateParameter_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameters_c = count_syn__ON__TemplateParameters_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c = count_syn__ON__TemplateParams_c++;

	static final DecoratedNode context = TopNode.singleton;
}
