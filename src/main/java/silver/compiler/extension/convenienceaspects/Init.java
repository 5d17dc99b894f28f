/*
 * Initialization entry points for the convenienceaspects grammar, each guarded by its own flag so
 * repeated or cyclic calls return at once. Each flag is set before the dependency grammars are
 * called, so a dependency that calls back into this class sees the phase as already done. Static
 * counters hand out attribute slot numbers; the three synthesized attributes of ConvAspectLHS take
 * consecutive numbers in declaration order, and postInit registers those numbers with RTTIManager
 * under their full names.
 */
package silver.compiler.extension.convenienceaspects;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:convenienceaspects, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * One flag per phase; they are never reset, so each phase body runs at most once per class
	 * loading.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		// Setting the flag before calling other grammars stops a cycle of grammars that use each
		// other from recursing forever.
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Runs before the dependency grammars and is empty, so nothing here depends on their
		// state.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.core.Init.init();
		// Runs only after every dependency grammar's init, so productions here install equations
		// into tables those grammars have already set up.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.core.Init.postInit();
		// Maps the nonterminal name and attribute name to the slot number assigned below, so
		// lookups by name reach the same slot the static tables use.
		RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:compiler:extension:convenienceaspects:aspectName", silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS);
		RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:compiler:extension:convenienceaspects:aspectType", silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS);
		RTTIManager.registerOccurs("silver:compiler:extension:convenienceaspects:ConvAspectLHS", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS);
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		// Equations are installed before the production is registered, and the nonterminal is
		// registered after its production.
		Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.prodleton);
		RTTIManager.registerNonterminal(NConvAspectLHS.nonterminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ConvAspectLHS;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_extractSubPatternListsFromProdPatterns;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makeDefinitionLHSFromName;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makeMRuleListFromListMatchRules;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_makePatternListFromListofPatterns;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0;
	public static int count_syn__ON__ConvAspectLHS;
	public static int count_local__ON__silver_compiler_extension_convenienceaspects_collectPatternsFromPatternList;

	/**
	 * Post-increment returns the counter's value before adding one, so starting from zero these
	 * three get 0, 1 and 2 and leave the counter at 3.
	 */
	public static final int silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS = count_syn__ON__ConvAspectLHS++;
	public static final int silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS = count_syn__ON__ConvAspectLHS++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS = count_syn__ON__ConvAspectLHS++;

	static final DecoratedNode context = TopNode.singleton;
}
