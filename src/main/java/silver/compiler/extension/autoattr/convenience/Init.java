package silver.compiler.extension.autoattr.convenience;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:autoattr:convenience, in three phases that each run once: initAllStatics claims the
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
		silver.compiler.extension.autoattr.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.autoattr.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.autoattr.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		PbiequalityAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityAttributeDclMultiple.prodleton);
		PdestructAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructAttributeDclMultiple.prodleton);
		PfunctorAttributeDclMultiple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorAttributeDclMultiple.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_biequalityAttributeDclMultiple;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_destructAttributeDclMultiple;
	public static int count_local__ON__silver_compiler_extension_autoattr_convenience_functorAttributeDclMultiple;

	static final DecoratedNode context = TopNode.singleton;
}
