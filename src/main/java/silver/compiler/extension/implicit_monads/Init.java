/*
 * Wires the implicit_monads grammar's attribute slots into the runtime in three guarded phases.
 * Class initialization claims slot indices by post-incrementing counters: six local slots on this
 * grammar's own functions, two inherited slots and one synthesized slot on Expr, with the Expr
 * counters living in silver.compiler.definition.core.Init. initAllStatics forces the static setup
 * of the eight grammars it depends on. init writes the attribute names into the owners' occurs
 * arrays and then runs those grammars' init. postInit runs their postInit and then registers the
 * three Expr attributes with RTTIManager. Each phase sets its flag before doing any work, so a
 * second call, or one that comes back through a dependency, returns at once.
 */
package silver.compiler.extension.implicit_monads;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:implicit_monads, in three phases that each run once: initAllStatics claims the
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
		// The flag is set before the calls below, so that if a dependency's initAllStatics reaches
		// this method again, the guard stops the recursion.
		preInit = true;
		// Only the static setup is forced here; this class installs no names until init.
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// This runs before the dependencies' init because the indices it uses are static fields
		// already fixed when this class initialized, so it does not wait on them.
		setupInheritedAttributes();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.core.Init.init();
		// Runs last, after every dependency's init has completed.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.core.Init.postInit();
		// Registration comes after all dependencies' postInit; each call pairs the nonterminal and
		// attribute names with the slot index this class claimed for that attribute.
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:extension:implicit_monads:expectedMonad", silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:extension:implicit_monads:mDownSubst", silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr);
		RTTIManager.registerOccurs("silver:compiler:definition:core:Expr", "silver:compiler:extension:implicit_monads:mtyperep", silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr);
	}

	private static void setupInheritedAttributes() {
		// Each local name goes into the occurs_local array of the function whose counter supplied
		// its index. For example, the two buildMonadApplicationLambda locals land at indices 0 and
		// 1 of that function's array when its counter started at zero.
		silver.compiler.extension.implicit_monads.PmcaseBindsApps.occurs_local[silver_compiler_extension_implicit_monads_Case_sv_473_2_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps] = "silver:compiler:extension:implicit_monads:mcaseBindsApps:local:silver:compiler:extension:implicit_monads:Case_sv:473:2:subcall";
		silver.compiler.extension.implicit_monads.PbuildMonadApplicationLambda.occurs_local[silver_compiler_extension_implicit_monads_Expr_sv_294_2_params__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda] = "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda:local:silver:compiler:extension:implicit_monads:Expr_sv:294:2:params";
		silver.compiler.extension.implicit_monads.PbuildMonadApplicationLambda.occurs_local[silver_compiler_extension_implicit_monads_Expr_sv_303_2_body__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda] = "silver:compiler:extension:implicit_monads:buildMonadApplicationLambda:local:silver:compiler:extension:implicit_monads:Expr_sv:303:2:body";
		silver.compiler.extension.implicit_monads.PbuildMonadApplicationBody.occurs_local[silver_compiler_extension_implicit_monads_Expr_sv_384_2_step__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody] = "silver:compiler:extension:implicit_monads:buildMonadApplicationBody:local:silver:compiler:extension:implicit_monads:Expr_sv:384:2:step";
		silver.compiler.extension.implicit_monads.PbuildMonadApplicationBody.occurs_local[silver_compiler_extension_implicit_monads_Expr_sv_407_2_fullfun__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody] = "silver:compiler:extension:implicit_monads:buildMonadApplicationBody:local:silver:compiler:extension:implicit_monads:Expr_sv:407:2:fullfun";
		silver.compiler.extension.implicit_monads.PbuildMultiLambda.occurs_local[silver_compiler_extension_implicit_monads_Util_sv_239_2_sig__ON__silver_compiler_extension_implicit_monads_buildMultiLambda] = "silver:compiler:extension:implicit_monads:buildMultiLambda:local:silver:compiler:extension:implicit_monads:Util_sv:239:2:sig";
		// The inherited attributes go into occurs_inh and the synthesized mtyperep into
		// occurs_syn, matching the counters their indices were drawn from; putting one in the
		// other array would name the wrong slot.
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr] = "silver:compiler:extension:implicit_monads:expectedMonad";
		silver.compiler.definition.core.NExpr.occurs_inh[silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr] = "silver:compiler:extension:implicit_monads:mDownSubst";
		silver.compiler.definition.core.NExpr.occurs_syn[silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr] = "silver:compiler:extension:implicit_monads:mtyperep";
	}

	private static void initProductionAttributeDefinitions() {
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_extension_implicit_monads_buildFunArgs;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_buildLambda;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationParams;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_buildMultiLambda;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_monadBind;
	/**
	 * No field in this class draws from this counter or the four after it, so the functions sized
	 * by them get no local slots claimed here.
	 */
	public static int count_local__ON__silver_compiler_extension_implicit_monads_buildApplication;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_dropDecorated;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_isMonad;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_monadInnerType;
	public static int count_local__ON__silver_compiler_extension_implicit_monads_monadsMatch;

	/**
	 * Post-increment hands out the counter's current value and leaves the counter one higher, so
	 * fields claiming from the same counter get consecutive indices in textual order.
	 */
	public static final int silver_compiler_extension_implicit_monads_Case_sv_473_2_subcall__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps = count_local__ON__silver_compiler_extension_implicit_monads_mcaseBindsApps++;
	public static final int silver_compiler_extension_implicit_monads_Expr_sv_294_2_params__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda = count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda++;
	/**
	 * This is the second claim on the buildMonadApplicationLambda counter: if params got 0, body
	 * gets 1 and the counter is left at 2.
	 */
	public static final int silver_compiler_extension_implicit_monads_Expr_sv_303_2_body__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda = count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationLambda++;
	public static final int silver_compiler_extension_implicit_monads_Expr_sv_384_2_step__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody = count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody++;
	public static final int silver_compiler_extension_implicit_monads_Expr_sv_407_2_fullfun__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody = count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationBody++;
	public static final int silver_compiler_extension_implicit_monads_Util_sv_239_2_sig__ON__silver_compiler_extension_implicit_monads_buildMultiLambda = count_local__ON__silver_compiler_extension_implicit_monads_buildMultiLambda++;
	/**
	 * Reading this field first initializes silver.compiler.definition.core.Init if that has not
	 * happened yet. The index then depends on how many Expr inherited slots were claimed before:
	 * if the counter stood at 5, expectedMonad gets 5, mDownSubst gets 6, and the counter ends at
	 * 7.
	 */
	public static final int silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	public static final int silver_compiler_extension_implicit_monads_mDownSubst__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_inh__ON__Expr++;
	/**
	 * Drawn from the separate synthesized counter, so it may share a number with expectedMonad
	 * without clashing.
	 */
	public static final int silver_compiler_extension_implicit_monads_mtyperep__ON__silver_compiler_definition_core_Expr = silver.compiler.definition.core.Init.count_syn__ON__Expr++;

	static final DecoratedNode context = TopNode.singleton;
}
