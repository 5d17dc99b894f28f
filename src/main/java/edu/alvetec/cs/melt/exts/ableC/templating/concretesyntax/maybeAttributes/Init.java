package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes, in three phases that each run once: initAllStatics claims the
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
		preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
		silver.core.Init.postInit();
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_MaybeAttributes_c);
	}

	private static void setupInheritedAttributes() {
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.NMaybeAttributes_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_MaybeAttributes_c] = "silver:langutil:ast";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NMaybeAttributes_c.nonterminalton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__MaybeAttributes_c;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_11_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0;
	public static int count_syn__ON__MaybeAttributes_c;

	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_MaybeAttributes_c = count_syn__ON__MaybeAttributes_c++;

	static final DecoratedNode context = TopNode.singleton;
}
