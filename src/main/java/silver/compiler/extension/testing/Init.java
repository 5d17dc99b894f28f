package silver.compiler.extension.testing;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:testing, in three phases that each run once: initAllStatics claims the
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
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TEqualityTest_t.terminalton);
		RTTIManager.registerTerminal(TMainTestSuite_t.terminalton);
		RTTIManager.registerTerminal(TMakeTestSuite_t.terminalton);
		RTTIManager.registerTerminal(TNoWarnCode_kwd.terminalton);
		RTTIManager.registerTerminal(TWarnCode_kwd.terminalton);
		RTTIManager.registerTerminal(TWrongCode_kwd.terminalton);
		RTTIManager.registerTerminal(TWrongFlowCode_kwd.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_extension_testing_strCnst;
	public static int count_local__ON__silver_compiler_extension_testing_stringifyString;

	static final DecoratedNode context = TopNode.singleton;
}
