/*
 * Sets up the runtime tables for one grammar in three phases: initAllStatics, init and postInit. A
 * flag guards each phase so that it runs once, and each phase passes the same phase on to the
 * grammars this one depends on, in a fixed order. The static counters at the bottom give each
 * synthesized attribute an index on its nonterminal, and the nonterminal classes size their name
 * and default arrays from those counters. init fills those name arrays before the dependencies
 * run, and afterwards it loads and registers this grammar's terminals, productions and
 * nonterminals with RTTIManager. postInit then records with RTTIManager which attribute occurs on
 * which nonterminal, by name and by index.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Holds only static state and static methods, and the three boolean flags below are what make each
 * phase run once.
 */
public class Init {
	/**
	 * Globally initialize everything required for this grammar.
	 */
	public static void initAllStatics() {
		// The flag is set before any dependency is called. Any re-entrant call to this method
		// therefore returns at once instead of recursing without end, including one that reaches
		// back here from another grammar's Init.
		if(Init.preInit) return;
		Init.preInit = true;
		
		// Dependencies are visited in this fixed order, and init and postInit below visit the same
		// grammars in the same order.
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.closure.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		
		// By this point preInit is already true, so this call returns immediately.
		initAllStatics();
	}
	/**
	 * Initialize after all grammars statically generate.
	 */
	public static void init() {
		// This guard works the same way as the one in initAllStatics: the flag is set first, so a
		// re-entrant call stops here.
		if(Init.init) return;
		Init.init = true;

		// This runs before any dependency's init, so the attribute names of this grammar's
		// nonterminals are in place first. Touching the N classes here loads them, and loading
		// makes them read the counters in this class as their array sizes.
		setupInheritedAttributes();
		
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.init();
		silver.langutil.reflect.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.closure.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.langutil.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		
		// As with the matching call in initAllStatics, the flag is already set, so this returns
		// immediately and the work continues on the next line.
		init();
		
		// Terminals, productions and nonterminals are registered only after every dependency
		// grammar has finished its own init.
		initProductionAttributeDefinitions();
	}
	/**
	 * After all grammars are initialized, this does some final global setup.
	 */
	public static void postInit() {
		// This guard works the same way as the one in initAllStatics: the flag is set first, so a
		// re-entrant call stops here.
		if(Init.postInit) return;
		Init.postInit = true;
		
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.closure.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.langutil.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		
		postInit();
		
		// This links the attribute name to the index produced by the static counters.
		// setupInheritedAttributes used the same index, so the name stored there and the
		// occurrence registered here agree. The first string must equal the name that each
		// nonterminal's Nonterminalton returns, as NCaptureList_c's does.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeCaptureList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:CaptureList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c);
	}
	/**
	 * Populate the occurs-on attribute name strings.
	 */
	private static void setupInheritedAttributes() {
		// Trace for this line: count_syn__ON__MaybeAllocator_c starts at 0, and the field
		// initializer for the index stores 0 and leaves the counter at 1.
		// NMaybeAllocator_c.occurs_syn therefore has length 1, and slot 0 receives the name.
		NMaybeAllocator_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c] = "silver:langutil:ast";
		NMaybeCaptureList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c] = "silver:langutil:ast";
		NCaptureList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c] = "silver:langutil:ast";
		
	}
	
	/**
	 * Does all the Prodleton loading and registration of attributes with productions.
	 */
	private static void initProductionAttributeDefinitions() {
		// Terminals are registered first. After that, each production has its attribute
		// definitions initialized before its prodleton is handed to RTTIManager, and each
		// nonterminalton is registered between groups of productions.
		RTTIManager.registerTerminal(TLambda_t.terminalton);
		RTTIManager.registerTerminal(TAllocate_t.terminalton);

		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0.prodleton);
		
		RTTIManager.registerNonterminal(NMaybeAllocator_c.nonterminalton);

		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0.prodleton);
		
		RTTIManager.registerNonterminal(NMaybeCaptureList_c.nonterminalton);

		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0.prodleton);
		
		RTTIManager.registerNonterminal(NCaptureList_c.nonterminalton);

		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0.prodleton);
		
		Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0.prodleton);
		
	}
	/**
	 * There is one local-attribute counter per production. Nothing in this class increments them,
	 * so each one stays 0.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_20_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_22_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_24_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_26_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_28_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_30_0 = 0;
	/**
	 * These are the inherited and synthesized attribute counters for each nonterminal. The
	 * nonterminal classes read their final values as array sizes, for example
	 * NCaptureList_c.num_syn_attrs.
	 */
	public static int count_inh__ON__MaybeAllocator_c = 0;
	public static int count_syn__ON__MaybeAllocator_c = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_38_0 = 0;
	public static int count_inh__ON__MaybeCaptureList_c = 0;
	public static int count_syn__ON__MaybeCaptureList_c = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_44_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_46_0 = 0;
	public static int count_inh__ON__CaptureList_c = 0;
	public static int count_syn__ON__CaptureList_c = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_52_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_54_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_56_0 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_58_0 = 0;
	
	/**
	 * Each index takes the counter's current value and then increments it, so the attribute gets
	 * index 0 and the counter ends at 1. These lines must stay textually after the counter
	 * declarations. Java runs static initializers in source order, so an explicit "= 0" placed
	 * later would reset the counter after the increment and shrink the arrays.
	 */
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c = count_syn__ON__MaybeAllocator_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeCaptureList_c = count_syn__ON__MaybeCaptureList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_CaptureList_c = count_syn__ON__CaptureList_c++;
	
	/**
	 * These are the run-once flags for initAllStatics, init and postInit. Once a flag is true, the
	 * matching method returns at its first line.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	
	/**
	 * This is a package-visible shared reference to TopNode.singleton, for use as a decoration
	 * context.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
