package silver.compiler.extension.tuple;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:tuple, in three phases that each run once: initAllStatics claims the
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
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.type.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NListOfTypeExprs.nonterminalton);
		RTTIManager.registerNonterminal(NTupleList.nonterminalton);
		RTTIManager.registerNonterminal(NTuplePatternList.nonterminalton);
		PemptyTuple.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyTuple.prodleton);
		Pselect.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pselect.prodleton);
		PtupleType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtupleType.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ListOfTypeExprs;
	public static int count_inh__ON__TupleList;
	public static int count_inh__ON__TuplePatternList;
	public static int count_local__ON__silver_compiler_extension_tuple_emptyTuple;
	public static int count_local__ON__silver_compiler_extension_tuple_select;
	public static int count_syn__ON__ListOfTypeExprs;
	public static int count_syn__ON__TupleList;
	public static int count_syn__ON__TuplePatternList;
	public static int count_local__ON__silver_compiler_extension_tuple_tupleType;

	static final DecoratedNode context = TopNode.singleton;
}
