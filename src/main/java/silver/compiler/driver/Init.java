package silver.compiler.driver;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:driver, in three phases that each run once: initAllStatics claims the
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
		silver.compiler.driver.util.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.cmdargs.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.driver.util.Init.init();
		silver.core.Init.init();
		silver.util.cmdargs.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.driver.util.Init.postInit();
		silver.core.Init.postInit();
		silver.util.cmdargs.Init.postInit();
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:noOrigins", silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs);
		RTTIManager.registerOccurs("silver:util:cmdargs:CmdArgs", "silver:compiler:driver:warnError", silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs);
	}

	private static void setupInheritedAttributes() {
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:noOrigins";
		silver.util.cmdargs.NCmdArgs.occurs_syn[silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs] = "silver:compiler:driver:warnError";
	}

	private static void initProductionAttributeDefinitions() {
		PnoOriginsFlag.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnoOriginsFlag.prodleton);
		PprintAllBindingErrorsHelp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprintAllBindingErrorsHelp.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_driver_cmdLineRun;
	public static int count_local__ON__silver_compiler_driver_isValidSilverFile;
	public static int count_local__ON__silver_compiler_driver_noOriginsFlag;
	public static int count_local__ON__silver_compiler_driver_printAllBindingErrorsHelp;
	public static int count_local__ON__silver_compiler_driver_grammarContainsErrors;
	public static int count_local__ON__silver_compiler_driver_renderMessages;

	public static final int silver_compiler_driver_noOrigins__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;
	public static final int silver_compiler_driver_warnError__ON__silver_util_cmdargs_CmdArgs = silver.util.cmdargs.Init.count_syn__ON__CmdArgs++;

	static final DecoratedNode context = TopNode.singleton;
}
