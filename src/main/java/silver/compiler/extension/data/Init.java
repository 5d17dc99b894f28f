/*
 * Starts up the data-declaration grammar. It claims numbered attribute slots for its nonterminals
 * and productions, names them, and registers its terminal, nonterminals and productions. It also
 * records which attributes occur on which nonterminal. The static field initializers below claim
 * the slot numbers, each post-incrementing a shared counter, so numbering follows declaration
 * order. Names are written at those indices during init, and postInit registers occurrences by the
 * same indices; each phase is guarded by its own flag, so repeat calls return at once.
 */
package silver.compiler.extension.data;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:data, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Only delegates: this class's own slots are claimed by its static initializers, which run
	 * when the class is first initialized, before this method body executes.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		// Set before calling the dependencies, so a cycle of grammar inits that reaches this class
		// again returns at once instead of recursing.
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.convenience.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Names go into the occurrence tables before any dependency's init runs, while this
		// grammar's productions are set up only after every dependency has finished its own init.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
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
		silver.compiler.extension.convenience.Init.postInit();
		silver.core.Init.postInit();
		// Each call pairs a nonterminal, an attribute and the slot index claimed below:
		// DataConstructor gets six occurrences, grammarName and config among them, while
		// DataConstructors gets the four it shares with it, ctorDcls, ntName, ntTypeArgs and
		// unparse.
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:definition:core:grammarName", silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:definition:env:config", silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:data:ctorDcls", silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ctorDcls", silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:data:ntName", silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ntName", silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:data:ntTypeArgs", silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:compiler:extension:data:ntTypeArgs", silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructors", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors);
	}

	private static void setupInheritedAttributes() {
		// Writes each attribute's full name at its claimed index in the table of its kind, whether
		// inherited, synthesized or production-local, so the name here and the index in postInit
		// refer to the same slot.
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:definition:core:grammarName";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:definition:env:config";
		// Local attribute names are prefixed with the owning production's full name and ':local:'.
		silver.compiler.extension.data.PdataConstructor.occurs_local[silver_compiler_extension_data_DataDcl_sv_71_2_ntBaseType__ON__silver_compiler_extension_data_dataConstructor] = "silver:compiler:extension:data:dataConstructor:local:silver:compiler:extension:data:DataDcl_sv:71:2:ntBaseType";
		silver.compiler.extension.data.PdataConstructor.occurs_local[silver_compiler_extension_data_DataDcl_sv_74_2_ntType__ON__silver_compiler_extension_data_dataConstructor] = "silver:compiler:extension:data:dataConstructor:local:silver:compiler:extension:data:DataDcl_sv:74:2:ntType";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:data:ctorDcls";
		silver.compiler.extension.data.NDataConstructors.occurs_syn[silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ctorDcls";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:data:ntName";
		silver.compiler.extension.data.NDataConstructors.occurs_inh[silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ntName";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:data:ntTypeArgs";
		silver.compiler.extension.data.NDataConstructors.occurs_inh[silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors] = "silver:compiler:extension:data:ntTypeArgs";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor] = "silver:langutil:unparse";
		silver.compiler.extension.data.NDataConstructors.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		// Registers one terminal and two nonterminals, then six productions; each production's own
		// initProductionAttributeDefinitions runs before its prodleton is registered.
		RTTIManager.registerTerminal(TDataConstructorOr_t.terminalton);
		RTTIManager.registerNonterminal(NDataConstructor.nonterminalton);
		RTTIManager.registerNonterminal(NDataConstructors.nonterminalton);
		PconsDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDataConstructor.prodleton);
		PdataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataConstructor.prodleton);
		PdataDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataDcl.prodleton);
		PdataDclWith.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdataDclWith.prodleton);
		PnilDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilDataConstructor.prodleton);
		PoneDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PoneDataConstructor.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__DataConstructor;
	public static int count_inh__ON__DataConstructors;
	/**
	 * Counters that no initializer below increments stay at their default of zero unless another
	 * class claims slots on them.
	 */
	public static int count_local__ON__silver_compiler_extension_data_consDataConstructor;
	public static int count_local__ON__silver_compiler_extension_data_dataConstructor;
	public static int count_local__ON__silver_compiler_extension_data_dataDcl;
	public static int count_local__ON__silver_compiler_extension_data_dataDclWith;
	public static int count_local__ON__silver_compiler_extension_data_nilDataConstructor;
	public static int count_local__ON__silver_compiler_extension_data_oneDataConstructor;
	public static int count_syn__ON__DataConstructor;
	public static int count_syn__ON__DataConstructors;

	/**
	 * With no earlier claims, the four inherited slots on DataConstructor come out as grammarName
	 * 0, config 1, ntName 2 and ntTypeArgs 3, following declaration order despite the interleaved
	 * lines, which leaves the counter at 4.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
	/**
	 * The two locals of dataConstructor take 0 and 1 on the same assumption.
	 */
	public static final int silver_compiler_extension_data_DataDcl_sv_71_2_ntBaseType__ON__silver_compiler_extension_data_dataConstructor = count_local__ON__silver_compiler_extension_data_dataConstructor++;
	public static final int silver_compiler_extension_data_DataDcl_sv_74_2_ntType__ON__silver_compiler_extension_data_dataConstructor = count_local__ON__silver_compiler_extension_data_dataConstructor++;
	/**
	 * Synthesized counters are kept per nonterminal, so with nothing claimed earlier ctorDcls is
	 * slot 0 on both DataConstructor and DataConstructors, and unparse is slot 1 on each.
	 */
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructor = count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ctorDcls__ON__silver_compiler_extension_data_DataConstructors = count_syn__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
	/**
	 * DataConstructors has two inherited slots here: ntName, then ntTypeArgs.
	 */
	public static final int silver_compiler_extension_data_ntName__ON__silver_compiler_extension_data_DataConstructors = count_inh__ON__DataConstructors++;
	public static final int silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructor = count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_data_ntTypeArgs__ON__silver_compiler_extension_data_DataConstructors = count_inh__ON__DataConstructors++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructor = count_syn__ON__DataConstructor++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_data_DataConstructors = count_syn__ON__DataConstructors++;

	/**
	 * Shared root context for this package, taken from the TopNode singleton.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
