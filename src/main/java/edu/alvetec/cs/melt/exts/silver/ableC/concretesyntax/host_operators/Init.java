/*
 * Runs the one-time startup of this package in three phases: pre-initialization, initialization
 * and post-initialization. Each phase passes the same call on to nine other packages' Init classes
 * in a fixed order. The initialization phase also sets up this package's 52 production classes and
 * registers them, and then its 39 terminal classes, with common.RTTIManager, once every passed-on
 * call has returned. Each phase has its own static flag, set before any work, so a repeated or
 * re-entrant call does nothing. Nothing links the phases to each other, so the caller decides
 * their order.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.DecoratedNode;
import common.TopNode;

/**
 * Every member is static, so there is one set of phase flags, counters and context for the loaded
 * class, and none of the methods needs an instance.
 */
public class Init {
	/**
	 * Set at the start of initAllStatics, before any dependency is touched. No method here resets
	 * it, so once true it stays true and the pre-initialization phase runs at most once.
	 */
	private static boolean preInit = false;
	/**
	 * Guard for init, using the same set-before-work rule. A nested call that arrives while init
	 * is still running, for example from a dependency that calls back into this class, sees true
	 * and returns. It does so even though this package's productions and terminals are not
	 * registered yet.
	 */
	private static boolean init = false;
	/**
	 * Guard for postInit. It is separate from the other two flags, so postInit passes its phase on
	 * even if initAllStatics or init never ran.
	 */
	private static boolean postInit = false;

	/**
	 * Pre-initialization phase: passes initAllStatics on to the nine dependency packages. The flag
	 * is raised before the first of those calls. So in a cycle where a dependency's initAllStatics
	 * reaches this method again, the call stops at the guard instead of recursing without end.
	 */
	public static void initAllStatics() {
		// A second or nested call leaves here without touching any dependency.
		if(preInit) { return; }
		// Set before the calls below, not after them. Moving it later would let a re-entrant call
		// get past the guard and repeat the whole list.
		preInit = true;

		// The nine calls run one after another, each finishing before the next starts. A package
		// whose statics rely on another package's statics therefore has to appear later in this
		// list. init and postInit repeat the same sequence.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();

		initAllStatics();
	}

	/**
	 * Main phase: passes init on to the same nine packages in the same order as initAllStatics.
	 * Only after all of them return does it define and register this package's own productions and
	 * terminals. If any call throws, the exception propagates out and the init flag is already
	 * true. A later call to init then returns at once without retrying the steps that were
	 * skipped.
	 */
	public static void init() {
		if(init) { return; }
		// Raised before every later step in this method, which is what lets the guard stop
		// re-entry while the phase is still in progress.
		init = true;

		setupInheritedAttributes();

		// Same nine packages in the same order as the other two phases, so each dependency reaches
		// every phase at the same position relative to the others.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		silver.langutil.Init.init();

		init();

		// Runs last in init, so every listed package has finished its own init before any
		// production definition here is set up or anything is registered with common.RTTIManager.
		// Moving this call above the calls passed to the dependencies would register this
		// package's productions before those packages' init had run.
		initProductionAttributeDefinitions();

	}

	/**
	 * Final phase: passes postInit on to the nine packages in the usual order, with nothing
	 * specific to this package. Like the other phases, it is guarded by its own flag, which is set
	 * before the calls below.
	 */
	public static void postInit() {
		if(postInit) { return; }
		postInit = true;

		// Each call here finishes before the next begins. An exception from one skips the rest of
		// the list, and because the flag is already true, calling postInit again does not retry
		// the skipped calls.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		silver.langutil.Init.postInit();

		postInit();

	}

	private static void setupInheritedAttributes() {
		
	}

	/**
	 * Private step of init that handles two lists. First, for each of 52 production classes, it
	 * runs that class's static initProductionAttributeDefinitions and then passes the class's
	 * prodleton to common.RTTIManager.registerProduction. Second, it passes the terminalton of
	 * each of 39 terminal classes to common.RTTIManager.registerTerminal. Only init calls it,
	 * after all the calls passed to the dependencies, so the init guard limits it to at most one
	 * run.
	 */
	private static void initProductionAttributeDefinitions() {
		// In every pair the definitions call comes first, so a prodleton reaches
		// common.RTTIManager only after its class's initProductionAttributeDefinitions has
		// returned. Adding a production means adding both lines of the pair in that order.
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.initProductionAttributeDefinitions();
		// registerProduction is given the class's static prodleton field as it stands once the
		// line above has returned. This method creates no new object.
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_21_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_21_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0.prodleton);
		// The suffixes in the class names rise but skip values, here going from 30_0 to 33_0. Only
		// the classes named in these pairs get either step, so a production class missing from
		// this list is neither set up nor registered here.
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0.prodleton);
		// Each pair refers only to its own class. The pairs still run strictly in the order
		// written, and an exception in one pair stops every later pair and every terminal
		// registration.
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0.initProductionAttributeDefinitions();
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0.prodleton);
		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.initProductionAttributeDefinitions();
		// Last production pair. Every production above is registered before the first terminal
		// below.
		common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0.prodleton);

		// Terminals get only a registration call, with no definitions step. Each line passes the
		// class's static terminalton to common.RTTIManager.registerTerminal, in the fixed order
		// written, starting with THostLParen_t, THostLBracket_t and THostLCurly_t.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLParen_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLBracket_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLCurly_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostDot_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostPtrDot_t.terminalton);
		// These are eleven consecutive registrations, THostAssign_t through THostOrAssign_t. Like
		// every other terminal, a class left out of this list never has its terminalton passed to
		// registerTerminal here.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostRightAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLeftAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAddAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostSubAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostMulAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostDivAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostModAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAndAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostXorAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostOrAssign_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAnd_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostOr_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostTilde_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostXor_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostRightShift_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLeftShift_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostMinus_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostPlus_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostStar_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostDivide_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostMod_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostNot_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostAndOp_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostOrOp_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLessThan_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostGreaterThan_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostLessThanEqual_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostGreaterThanEqual_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostEquality_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostNonEquality_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostInc_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostDec_t.terminalton);
		// THostId_t is the last of the 39 terminals, and init returns after this call. Code that
		// needs every production and terminal registered must wait for init to finish, not just
		// for the init flag to be true.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.THostId_t.terminalton);

	}

	// locals


	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0 = 0;
	/**
	 * One public static int counter for each production listed above, matched by the same suffix
	 * in its name, 52 in all. Each starts at zero when the class is initialized. Because they are
	 * public and not final, code outside this class can read or change them directly.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_21_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_22_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_23_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_24_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_25_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_28_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_29_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_30_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_33_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_36_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_42_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_45_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_48_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_49_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_52_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_53_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_55_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_58_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_59_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_62_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_64_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_68_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_69_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_73_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_82_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_83_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_84_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_85_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_86_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_87_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_92_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_95_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_97_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_101_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_103_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_107_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_108_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_111_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_116_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_118_0 = 0;
	/**
	 * Last counter, matching the last production pair, suffix 120_0, which keeps the count of
	 * counters equal to the count of production pairs.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_120_0 = 0;
	

	/**
	 * Package-private, static and final, it is bound once, during this class's static
	 * initialization, to TopNode.singleton, with type DecoratedNode. Because of this binding,
	 * first initializing Init also initializes TopNode, before any phase method can run.
	 */
	static final DecoratedNode context = TopNode.singleton;

}
