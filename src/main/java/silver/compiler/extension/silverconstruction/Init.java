package silver.compiler.extension.silverconstruction;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:silverconstruction, in three phases that each run once: initAllStatics claims the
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
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PantiquoteConstraintList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteConstraintList.prodleton);
		PantiquoteProductionRHS.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteProductionRHS.prodleton);
		PantiquoteQNameAttrOccur.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteQNameAttrOccur.prodleton);
		RTTIManager.registerTerminal(TAntiquoteConstraintList_t.terminalton);
		RTTIManager.registerTerminal(TAntiquoteProductionRHS_t.terminalton);
		RTTIManager.registerTerminal(TAntiquoteQNameAttrOccur_t.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteConstraintList;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteProductionRHS;
	public static int count_local__ON__silver_compiler_extension_silverconstruction_antiquoteQNameAttrOccur;

	static final DecoratedNode context = TopNode.singleton;
}
