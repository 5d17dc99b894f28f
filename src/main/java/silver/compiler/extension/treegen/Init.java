/*
 * Brings up the treegen grammar in three guarded phases, each of which first runs the same phase
 * of the seven grammars it depends on, in a fixed order. Loading the class assigns local-attribute
 * slot indices from the count fields. init then writes the display names of three locals into
 * their productions' occurs_local tables, runs the dependencies' init, and registers two
 * terminals, two nonterminals and one production with RTTIManager. The boolean flags make repeated
 * or re-entrant calls return at once.
 */
package silver.compiler.extension.treegen;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:treegen, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * The flag is set before any dependency runs, so if a chain of Init classes calls back here,
	 * the call returns instead of recursing.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Runs before the dependencies' init. It only uses this class's slot constants, which are
		// already fixed once the class has loaded.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.convenience.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.convenience.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// Each index is one of the slot constants at the bottom of this class, so each name is
		// written to the slot where its production keeps that local.
		silver.compiler.extension.treegen.PgenNtLocalDecl.occurs_local[silver_compiler_extension_treegen_Arbitrary_sv_211_2_result__ON__silver_compiler_extension_treegen_genNtLocalDecl] = "silver:compiler:extension:treegen:genNtLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:211:2:result";
		silver.compiler.extension.treegen.PgenTermLocalDecl.occurs_local[silver_compiler_extension_treegen_Arbitrary_sv_240_2_te__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "silver:compiler:extension:treegen:genTermLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:240:2:te";
		silver.compiler.extension.treegen.PgenTermLocalDecl.occurs_local[silver_compiler_extension_treegen_Arbitrary_sv_257_2_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl] = "silver:compiler:extension:treegen:genTermLocalDecl:local:silver:compiler:extension:treegen:Arbitrary_sv:257:2:termDominated";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TGenArbTerminal_t.terminalton);
		RTTIManager.registerTerminal(TGenerator_t.terminalton);
		RTTIManager.registerNonterminal(NGeneratorComponent.nonterminalton);
		RTTIManager.registerNonterminal(NGeneratorComponents.nonterminalton);
		// The production's own definitions are set up before its prodleton is handed to
		// RTTIManager.
		PgenArbTerminalNoLocExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgenArbTerminalNoLocExpr.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__GeneratorComponent;
	public static int count_inh__ON__GeneratorComponents;
	public static int count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl;
	public static int count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl;
	public static int count_syn__ON__GeneratorComponent;
	public static int count_syn__ON__GeneratorComponents;
	public static int count_local__ON__silver_compiler_extension_treegen_genArbTerminalNoLocExpr;

	/**
	 * Each constant takes the counter's current value and then increments it, in textual order.
	 * Starting from 0, result gets slot 0 on genNtLocalDecl, and te gets 0 and termDominated gets
	 * 1 on genTermLocalDecl, leaving those counters at 1 and 2.
	 */
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_211_2_result__ON__silver_compiler_extension_treegen_genNtLocalDecl = count_local__ON__silver_compiler_extension_treegen_genNtLocalDecl++;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_240_2_te__ON__silver_compiler_extension_treegen_genTermLocalDecl = count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++;
	public static final int silver_compiler_extension_treegen_Arbitrary_sv_257_2_termDominated__ON__silver_compiler_extension_treegen_genTermLocalDecl = count_local__ON__silver_compiler_extension_treegen_genTermLocalDecl++;

	static final DecoratedNode context = TopNode.singleton;
}
