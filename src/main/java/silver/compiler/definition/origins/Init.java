package silver.compiler.definition.origins;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:definition:origins, in three phases that each run once: initAllStatics claims the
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
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		RTTIManager.registerOccurs("silver:compiler:definition:core:BlockContext", "silver:compiler:definition:origins:originsContextSource", silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext);
	}

	private static void setupInheritedAttributes() {
		silver.compiler.definition.core.NBlockContext.occurs_syn[silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = "silver:compiler:definition:origins:originsContextSource";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NContextOriginInfoSource.nonterminalton);
		PuseBogusInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuseBogusInfo.prodleton);
		PuseContextLhsAndRules.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuseContextLhsAndRules.prodleton);
		PuseRuntimePassedInfo.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PuseRuntimePassedInfo.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ContextOriginInfoSource;
	public static int count_local__ON__silver_compiler_definition_origins_useBogusInfo;
	public static int count_local__ON__silver_compiler_definition_origins_useContextLhsAndRules;
	public static int count_local__ON__silver_compiler_definition_origins_useRuntimePassedInfo;
	public static int count_syn__ON__ContextOriginInfoSource;

	public static final int silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext = silver.compiler.definition.core.Init.count_syn__ON__BlockContext++;

	static final DecoratedNode context = TopNode.singleton;
}
