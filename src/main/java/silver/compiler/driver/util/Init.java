/*
 * Startup for this grammar. Slot numbers on RootSpec, DriverAction and InterfaceItem are claimed
 * from counters while the static fields initialize. init writes each slot's attribute name into
 * the nonterminal's occurs array and registers seven nonterminals, and postInit registers each
 * attribute occurrence with RTTIManager. initAllStatics and postInit call silver.core first, but
 * init names its own slots before calling silver.core's init. The class also holds the global list
 * of source-file endings.
 */
package silver.compiler.driver.util;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:driver:util, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependency is called, so a cycle of Init classes that calls back
	 * into this one returns at once instead of recursing.
	 */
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
		// This runs before silver.core's init, unlike the other two phases, which call the
		// dependency first.
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		// Each registration pairs a nonterminal, an attribute and the slot claimed below; the
		// index must match the one written into occurs_syn or occurs_inh in
		// setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:core:grammarErrors", silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:config", silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:declaredName", silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:RootSpec", "silver:compiler:definition:env:grammarSource", silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec);
		RTTIManager.registerOccurs("silver:compiler:driver:util:DriverAction", "silver:compiler:driver:util:order", silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:core:compareTo", silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:InterfaceItem", "silver:core:isEqual", silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem);
		RTTIManager.registerOccurs("silver:compiler:driver:util:DriverAction", "silver:core:run", silver_core_run__ON__silver_compiler_driver_util_DriverAction);
	}

	private static void setupInheritedAttributes() {
		// config and compareTo go into occurs_inh because their slots came from the inh counters;
		// the rest came from the syn counters and go into occurs_syn.
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:core:grammarErrors";
		silver.compiler.driver.util.NRootSpec.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:config";
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:declaredName";
		silver.compiler.driver.util.NRootSpec.occurs_syn[silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec] = "silver:compiler:definition:env:grammarSource";
		silver.compiler.driver.util.NDriverAction.occurs_syn[silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction] = "silver:compiler:driver:util:order";
		silver.compiler.driver.util.NInterfaceItem.occurs_inh[silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem] = "silver:core:compareTo";
		silver.compiler.driver.util.NInterfaceItem.occurs_syn[silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = "silver:core:isEqual";
		silver.compiler.driver.util.NDriverAction.occurs_syn[silver_core_run__ON__silver_compiler_driver_util_DriverAction] = "silver:core:run";
	}

	private static void initProductionAttributeDefinitions() {
		// Runs at the end of init, after silver.core has initialized.
		RTTIManager.registerNonterminal(NBuildEnv.nonterminalton);
		RTTIManager.registerNonterminal(NCompilation.nonterminalton);
		RTTIManager.registerNonterminal(NDriverAction.nonterminalton);
		RTTIManager.registerNonterminal(NGrammars.nonterminalton);
		RTTIManager.registerNonterminal(NInterfaceItem.nonterminalton);
		RTTIManager.registerNonterminal(NInterfaceItems.nonterminalton);
		RTTIManager.registerNonterminal(NRootSpec.nonterminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__BuildEnv;
	/**
	 * Inherited and synthesized slots are counted separately for each nonterminal, so a RootSpec
	 * inh slot and a RootSpec syn slot can share the same number.
	 */
	public static int count_inh__ON__Compilation;
	public static int count_inh__ON__DriverAction;
	public static int count_inh__ON__Grammars;
	public static int count_inh__ON__InterfaceItem;
	public static int count_inh__ON__InterfaceItems;
	public static int count_inh__ON__RootSpec;
	public static int count_syn__ON__BuildEnv;
	public static int count_syn__ON__Compilation;
	public static int count_syn__ON__DriverAction;
	public static int count_syn__ON__Grammars;
	public static int count_syn__ON__InterfaceItem;
	public static int count_syn__ON__InterfaceItems;
	public static int count_syn__ON__RootSpec;

	/**
	 * Post-increment yields the counter's old value and then bumps it, so declaration order fixes
	 * the numbering. If nothing else claimed RootSpec slots first, grammarErrors, declaredName and
	 * grammarSource get syn 0, 1 and 2, while config gets inh 0.
	 */
	public static final int silver_compiler_definition_core_grammarErrors__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_driver_util_RootSpec = count_inh__ON__RootSpec++;
	public static final int silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	public static final int silver_compiler_definition_env_grammarSource__ON__silver_compiler_driver_util_RootSpec = count_syn__ON__RootSpec++;
	/**
	 * With no earlier claims, order gets DriverAction syn slot 0 and run gets slot 1; reordering
	 * these lines renumbers them.
	 */
	public static final int silver_compiler_driver_util_order__ON__silver_compiler_driver_util_DriverAction = count_syn__ON__DriverAction++;
	public static final int silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem = count_inh__ON__InterfaceItem++;
	public static final int silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem = count_syn__ON__InterfaceItem++;
	public static final int silver_core_run__ON__silver_compiler_driver_util_DriverAction = count_syn__ON__DriverAction++;

	static final DecoratedNode context = TopNode.singleton;
	/**
	 * The file-name endings of Silver source files (every source file named in this program ends in .sv).
	 */
	public static final common.Thunk<common.ConsCell> global_allowedSilverFileExtensions = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() { public common.ConsCell eval() { return new common.ConsCell(new common.StringCatter(".sv"), common.ConsCell.nil); }});
}
