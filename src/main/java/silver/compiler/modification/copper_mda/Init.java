package silver.compiler.modification.copper_mda;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:modification:copper_mda, in three phases that each run once: initAllStatics claims the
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
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NMdaSpec.nonterminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__MdaSpec;
	public static int count_local__ON__silver_compiler_modification_copper_mda_findSpec;
	public static int count_syn__ON__MdaSpec;

	static final DecoratedNode context = TopNode.singleton;
}
