package edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting;

import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:ableC:abstractsyntax:rewriting, in three phases that each run once: initAllStatics claims the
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
		silver.rewrite.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.rewrite.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.rewrite.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PtopDownSubs.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(PtopDownSubs.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_rewriting_topDownSubs;

	static final DecoratedNode context = TopNode.singleton;
}
