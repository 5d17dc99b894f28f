package silver.compiler.modification.lambda_fn;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:modification:lambda_fn, in three phases that each run once: initAllStatics claims the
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
		Plambda_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Plambda_c.prodleton);
		Plambdap.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Plambdap.prodleton);
		RTTIManager.registerTerminal(TArrow_t.terminalton);
		RTTIManager.registerTerminal(TLambda_kwd.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambda_c;
	public static int count_local__ON__silver_compiler_modification_lambda_fn_lambdap;

	static final DecoratedNode context = TopNode.singleton;
}
