/*
 * Starts up the deriving grammar in flag-guarded phases, each of which first runs the matching
 * phase of its seven dependency grammars. It claims one local slot, on deriveDcl, and names it
 * during init before registering one terminal and four productions. postInit only delegates and
 * registers no occurrences of its own.
 */
package silver.compiler.extension.deriving;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:deriving, in three phases that each run once: initAllStatics claims the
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
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.modification.primitivepattern.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// The single local name is written before the dependencies' init, and the productions are
		// registered only after all of them have run.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.modification.primitivepattern.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.modification.primitivepattern.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// Names the slot claimed at the bottom of the class, which is index 0 when no earlier
		// claim was made on deriveDcl.
		silver.compiler.extension.deriving.PderiveDcl.occurs_local[silver_compiler_extension_deriving_Derive_sv_54_2_localErrors__ON__silver_compiler_extension_deriving_deriveDcl] = "silver:compiler:extension:deriving:deriveDcl:local:silver:compiler:extension:deriving:Derive_sv:54:2:localErrors";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TDerive_t.terminalton);
		// Each production's definitions are set up before its prodleton is registered.
		PderiveDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveDcl.prodleton);
		PderiveTCsOnOneNTDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveTCsOnOneNTDcl.prodleton);
		PderiveEqDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveEqDcl.prodleton);
		PderiveOrdDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PderiveOrdDcl.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_extension_deriving_deriveDcl;
	/**
	 * Nothing in this class increments this counter, yet PderiveEqDcl sizes all its local tables
	 * from it, so they have length zero unless another class claims a slot.
	 */
	public static int count_local__ON__silver_compiler_extension_deriving_deriveEqDcl;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveOrdDcl;
	public static int count_local__ON__silver_compiler_extension_deriving_deriveTCsOnOneNTDcl;
	public static int count_local__ON__silver_compiler_extension_deriving_foldPrimPatterns;

	/**
	 * Post-increment returns the counter's value before the claim, so the first local on deriveDcl
	 * gets 0 and leaves the counter at 1.
	 */
	public static final int silver_compiler_extension_deriving_Derive_sv_54_2_localErrors__ON__silver_compiler_extension_deriving_deriveDcl = count_local__ON__silver_compiler_extension_deriving_deriveDcl++;

	static final DecoratedNode context = TopNode.singleton;
}
