/*
 * Sets up the collection grammar: it registers the NameOrBOperator and Operation nonterminals,
 * four productions and the BaseContains_t terminal, and records the attributes that occur on
 * NameOrBOperator. Each attribute's slot is a static final int taken from a public counter when
 * the class loads. setupInheritedAttributes writes the attribute's name into NNameOrBOperator's
 * syn or inh table at that slot, and postInit passes the same constant to
 * RTTIManager.registerOccurs, so a given attribute has one slot number in both places.
 */
package silver.compiler.modification.collection;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:modification:collection, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependencies are called, so a dependency that calls back into a
	 * phase already running here returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Only the dependencies are called here; this grammar's slot constants are fixed when the
	 * class loads.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// This grammar's own attribute names are written before its dependencies' init runs, while
		// its productions are set up only after them.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// Each call pairs a nonterminal name and an attribute name with the slot constant that
		// setupInheritedAttributes used for it.
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:modification:collection:operation", silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:compiler:modification:collection:operatorForType", silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator);
		RTTIManager.registerOccurs("silver:compiler:modification:collection:NameOrBOperator", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator);
	}

	private static void setupInheritedAttributes() {
		// operation, errors and unparse go in the synthesized table and operatorForType in the
		// inherited one. The two tables use separate counters, so an inh slot and a syn slot can
		// share the same number.
		silver.compiler.modification.collection.NNameOrBOperator.occurs_syn[silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:modification:collection:operation";
		silver.compiler.modification.collection.NNameOrBOperator.occurs_inh[silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:compiler:modification:collection:operatorForType";
		silver.compiler.modification.collection.NNameOrBOperator.occurs_syn[silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:langutil:errors";
		silver.compiler.modification.collection.NNameOrBOperator.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NNameOrBOperator.nonterminalton);
		RTTIManager.registerNonterminal(NOperation.nonterminalton);
		// Each production's attribute definitions are initialised before its prodleton is
		// registered.
		PaddOperation.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PaddOperation.prodleton);
		PmulOperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmulOperator.prodleton);
		PplusPlusOperationList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PplusPlusOperationList.prodleton);
		PattrContainsBase.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PattrContainsBase.prodleton);
		RTTIManager.registerTerminal(TBaseContains_t.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__NameOrBOperator;
	public static int count_inh__ON__Operation;
	public static int count_local__ON__silver_compiler_modification_collection_addOperation;
	public static int count_local__ON__silver_compiler_modification_collection_attrContainsBase;
	public static int count_local__ON__silver_compiler_modification_collection_mulOperator;
	public static int count_local__ON__silver_compiler_modification_collection_plusPlusOperationList;
	public static int count_syn__ON__NameOrBOperator;
	public static int count_syn__ON__Operation;

	/**
	 * Slots are claimed in declaration order by post-increment. With the counters still at zero,
	 * operation gets syn slot 0, errors 1 and unparse 2, which leaves
	 * count_syn__ON__NameOrBOperator at 3. operatorForType gets inh slot 0, which leaves the inh
	 * counter at 1.
	 */
	public static final int silver_compiler_modification_collection_operation__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
	public static final int silver_compiler_modification_collection_operatorForType__ON__silver_compiler_modification_collection_NameOrBOperator = count_inh__ON__NameOrBOperator++;
	public static final int silver_langutil_errors__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_collection_NameOrBOperator = count_syn__ON__NameOrBOperator++;

	static final DecoratedNode context = TopNode.singleton;
}
