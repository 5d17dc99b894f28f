package silver.util.random;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:util:random, in three phases that each run once: initAllStatics claims the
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
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomIn", silver_util_random_randomIn__ON__silver_util_random_RandomVal);
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomOut", silver_util_random_randomOut__ON__silver_util_random_RandomVal);
		RTTIManager.registerOccurs("silver:util:random:RandomVal", "silver:util:random:randomValue", silver_util_random_randomValue__ON__silver_util_random_RandomVal);
	}

	private static void setupInheritedAttributes() {
		silver.util.random.NRandomVal.occurs_inh[silver_util_random_randomIn__ON__silver_util_random_RandomVal] = "silver:util:random:randomIn";
		silver.util.random.NRandomVal.occurs_syn[silver_util_random_randomOut__ON__silver_util_random_RandomVal] = "silver:util:random:randomOut";
		silver.util.random.NRandomVal.occurs_syn[silver_util_random_randomValue__ON__silver_util_random_RandomVal] = "silver:util:random:randomValue";
		silver.util.random.PrandomGenVal.occurs_local[silver_util_random_result__ON__silver_util_random_randomGenVal] = "silver:util:random:randomGenVal:local:silver:util:random:result";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NRandomVal.nonterminalton);
		PrandomGenVal.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrandomGenVal.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__RandomVal;
	public static int count_local__ON__silver_util_random_randomElem;
	public static int count_local__ON__silver_util_random_randomGenVal;
	public static int count_syn__ON__RandomVal;

	public static final int silver_util_random_randomIn__ON__silver_util_random_RandomVal = count_inh__ON__RandomVal++;
	public static final int silver_util_random_randomOut__ON__silver_util_random_RandomVal = count_syn__ON__RandomVal++;
	public static final int silver_util_random_randomValue__ON__silver_util_random_RandomVal = count_syn__ON__RandomVal++;
	public static final int silver_util_random_result__ON__silver_util_random_randomGenVal = count_local__ON__silver_util_random_randomGenVal++;

	static final DecoratedNode context = TopNode.singleton;
}
