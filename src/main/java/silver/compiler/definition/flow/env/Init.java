/*
 * Adds this grammar's attributes to the runtime tables: alwaysDecorated and flowEnv as inherited
 * attributes of Expr and AGDcl, and refPossibleDecSiteTree and uniqueRefTree as synthesized
 * attributes of FlowEnv. The static initializers claim the slots, init writes the inherited names
 * and registers FlowEnv, and postInit records each occurrence. Each phase also drives the env and
 * core grammars.
 */
package silver.compiler.definition.flow.env;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:definition:flow:env, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the forwarded calls, so a re-entrant call into the same phase
	 * returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling this loads the class, which runs the slot-claiming initializers below; the body
	 * itself only forwards.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.env.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// The names are written before the env and core grammars run init, and FlowEnv is
		// registered only after they return.
		setupInheritedAttributes();
		silver.compiler.definition.env.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.env.Init.postInit();
		silver.core.Init.postInit();
		// flowEnv is recorded twice, once for AGDcl and once for Expr, each with its own slot.
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:flow:env:alwaysDecorated", silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:AGDcl", "silver:compiler:definition:flow:env:flowEnv", silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:definition:flow:env:flowEnv", silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:env:FlowEnv", "silver:compiler:definition:flow:env:refPossibleDecSiteTree", silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv);
		RTTIManager.registerOccurs("silver:compiler:definition:flow:env:FlowEnv", "silver:compiler:definition:flow:env:uniqueRefTree", silver_compiler_definition_flow_env_uniqueRefTree__ON__silver_compiler_definition_flow_env_FlowEnv);
	}

	private static void setupInheritedAttributes() {
		// Each name lands in occurs_inh at the slot its attribute claimed from core's inherited
		// counter for that nonterminal.
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:alwaysDecorated";
		silver.compiler.definition.core.NAGDcl.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl] = "silver:compiler:definition:flow:env:flowEnv";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr] = "silver:compiler:definition:flow:env:flowEnv";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NFlowEnv.nonterminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__FlowEnv;
	public static int count_local__ON__silver_compiler_definition_flow_env_getInhsForNtRef;
	public static int count_local__ON__silver_compiler_definition_flow_env_lookupTransRefPossibleDecSites;
	public static int count_local__ON__silver_compiler_definition_flow_env_lookupTransUniqueRefs;
	public static int count_local__ON__silver_compiler_definition_flow_env_lookupUniqueRefs;
	/**
	 * NFlowEnv sizes its synthesized tables from this counter's final value.
	 */
	public static int count_syn__ON__FlowEnv;

	/**
	 * Core's counters already hold the slots other grammars claimed; if count_inh__ON__Expr is n
	 * here, alwaysDecorated gets n and flowEnv on Expr gets n+1, because this line runs first.
	 */
	public static final int silver_compiler_definition_flow_env_alwaysDecorated__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_AGDcl = silver.compiler.definition.core.Init.count_inh__ON__AGDcl++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	/**
	 * Starting from 0, refPossibleDecSiteTree takes slot 0 and uniqueRefTree slot 1, leaving the
	 * counter at 2.
	 */
	public static final int silver_compiler_definition_flow_env_refPossibleDecSiteTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;
	public static final int silver_compiler_definition_flow_env_uniqueRefTree__ON__silver_compiler_definition_flow_env_FlowEnv = count_syn__ON__FlowEnv++;

	/**
	 * One TopNode.singleton reference shared by this package's code.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
