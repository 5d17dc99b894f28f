package silver.compiler.modification.primitivepattern;

import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:modification:primitivepattern, in three phases that each run once: initAllStatics claims the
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
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__PrimPattern;
	public static int count_inh__ON__PrimPatterns;
	public static int count_local__ON__silver_compiler_modification_primitivepattern_consPattern;
	public static int count_local__ON__silver_compiler_modification_primitivepattern_onePattern;
	public static int count_syn__ON__PrimPattern;
	public static int count_syn__ON__PrimPatterns;

	static final DecoratedNode context = TopNode.singleton;
}
