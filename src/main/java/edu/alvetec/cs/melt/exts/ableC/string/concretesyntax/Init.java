/*
 * Brings up the string extension's concrete-syntax grammar for the Silver runtime. Each of the
 * three phases first cascades to the ableC construction, host and concrete-syntax grammars, the
 * string abstract syntax and silver.core, then does this grammar's own work. That work is
 * registering three terminals, the TagKeyword_c nonterminal and seven productions with
 * RTTIManager. Loading the class takes slot numbers for two production locals and one synthesized
 * attribute from the shared counters at the bottom. init writes names at those slots, and postInit
 * reports the synthesized one as occurring on TagKeyword_c.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:ableC:string:concretesyntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls, so when grammars reach one another in a cycle,
	 * a call that loops back here returns at once instead of recursing. A phase that throws
	 * partway still counts as done on any later call.
	 */
	private static boolean preInit = false;
	/**
	 * Independent of preInit: init never calls initAllStatics, so each phase has to be invoked on
	 * its own.
	 */
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Its body only cascades; the first call to any static method loads this class, and loading
	 * runs the static initializers that take this grammar's slot numbers.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Dependencies are visited in one fixed order, the same in all three phases, with
		// silver.core last.
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Runs before the dependencies' init and needs only the slot constants, which class
		// loading has already fixed.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.init();
		silver.core.Init.init();
		// This grammar's terminals, nonterminal and productions are registered last, after every
		// dependency has finished its own init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.postInit();
		silver.core.Init.postInit();
		// Passes the nonterminal's full name, the attribute name and the slot constant claimed
		// below, the same index setupInheritedAttributes used for the name table.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:string:concretesyntax:TagKeyword_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TagKeyword_c);
	}

	/**
	 * Despite its name, this fills only name tables: two local slots, on productions 12_0 and
	 * 15_0, and one synthesized slot on TagKeyword_c, each indexed by a constant from this class.
	 */
	private static void setupInheritedAttributes() {
		// Records the qualified name of the ty local of production ShowWith_sv_12_0 in that
		// production's occurs_local table; the next line does the same for 15_0.
		edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_13_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0] = "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0:local:edu:umn:cs:melt:exts:ableC:string:concretesyntax:ShowWith_sv:13:6:ty";
		edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_16_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0] = "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0:local:edu:umn:cs:melt:exts:ableC:string:concretesyntax:ShowWith_sv:16:6:ty";
		// Names the synthesized slot on TagKeyword_c; postInit registers the same index, so both
		// places must keep using the same constant.
		edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.NTagKeyword_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TagKeyword_c] = "silver:langutil:ast";
	}

	/**
	 * Registers three terminals and then the nonterminal. For each of seven productions it then
	 * runs the production's own setup before handing its prodleton to RTTIManager.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TShow_t.terminalton);
		RTTIManager.registerTerminal(TString_t.terminalton);
		RTTIManager.registerTerminal(TWith_t.terminalton);
		RTTIManager.registerNonterminal(NTagKeyword_c.nonterminalton);
		// A new production needs both calls here, its setup first. If it has locals with slots, it
		// also needs entries in setupInheritedAttributes.
		Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__TagKeyword_c;
	/**
	 * Of the local counters, only those for 12_0 and 15_0 are advanced in this class. The rest,
	 * and count_inh__ON__TagKeyword_c, are left at their default 0 here.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_10_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_22_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_24_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_26_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TypeExpr_sv_11_0;
	public static int count_syn__ON__TagKeyword_c;

	/**
	 * Post-increment returns the counter's value before adding one: with the counter at 0, this
	 * constant is 0 and the counter becomes 1, so a second local on the same production would get
	 * 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_13_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_16_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_15_0++;
	/**
	 * Same scheme on the synthesized counter for TagKeyword_c; because the counter is public, the
	 * result is higher if another class advanced it before this initializer ran.
	 */
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_TagKeyword_c = count_syn__ON__TagKeyword_c++;

	/**
	 * Package-private and holding the TopNode singleton, so classes in this package can read it as
	 * Init.context.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
