/*
 * Prepares the runtime tables for a grammar that registers one production. Loading the class
 * claims two local slots on that production from a counter. init writes the full names of those
 * locals into the production's occurs_local table, then defines and registers the production.
 * Every public phase sets its flag before calling into other grammars, so grammars that reach each
 * other through these calls stop at the second visit instead of recursing. This grammar registers
 * no occurrences of its own, so postInit only forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl, in three phases that each run once: initAllStatics claims the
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
		// The flag is raised before the calls below, so a dependency that calls back into this
		// grammar returns at once instead of looping.
		preInit = true;
		// In Java, calling a static method loads and initializes that Init class, which takes its
		// slot constants from its counters. These calls set off that loading for every grammar
		// this one uses.
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Slot names are written before any dependency's init runs, and this only touches the
		// tables of this grammar's own production.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();
		silver.core.Init.init();
		// This runs last, so the production's equations are installed only after every grammar
		// listed above has finished its init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		// No registerOccurs calls follow, so after the flag this phase only forwards to the
		// dependencies.
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// The index comes from the slot constant declared at the end of the class. The static
		// initializer has already set it, because this code runs inside a static method of this
		// class. The string is stored at that index as the local's full name.
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.PtemplateFunctionForwardDecl_c.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_Decl_sv_21_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:Decl_sv:21:2:bt";
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.PtemplateFunctionForwardDecl_c.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_Decl_sv_23_2_dcls__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:templateFunctionForwardDecl_c:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionForwardDecl:Decl_sv:23:2:dcls";
	}

	private static void initProductionAttributeDefinitions() {
		// The production installs its equations before its singleton is handed to RTTIManager.
		PtemplateFunctionForwardDecl_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtemplateFunctionForwardDecl_c.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c;

	/**
	 * Each constant reads the counter and then increments it, in textual order. Starting from 0,
	 * bt gets slot 0 and dcls gets slot 1, which leaves the counter at 2. Reordering these two
	 * lines swaps the slots.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_Decl_sv_21_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c++;
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_Decl_sv_23_2_dcls__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionForwardDecl_templateFunctionForwardDecl_c++;

	static final DecoratedNode context = TopNode.singleton;
}
