/*
 * Brings up a concrete-syntax grammar with two nonterminals, one terminal and nine productions.
 * Loading the class claims four attribute slot indices by bumping shared counters: declaredIdents
 * and ast on ClosureParameterList_c, givenQualifiers and ast on RefCountClosureTypeExpr_c. init
 * writes the attribute names into the nonterminals' occurs arrays at those indices before calling
 * its dependencies, then registers the grammar's terminal, nonterminals and productions; postInit
 * calls its dependencies and then registers the same four occurrences. The three boolean flags
 * make a repeat call to any phase return at once.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before any dependency is called, so a cycle of grammars calling back into
	 * this one returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Invoking this static method first loads the class, which runs the slot initializers at the
	 * bottom before the body starts; the body itself only passes the phase on to the five
	 * dependencies.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Names are written into the occurs arrays before the dependencies run their own init,
		// using indices that were fixed when the class loaded.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.init();
		silver.core.Init.init();
		// The grammar's own terminal, nonterminals and productions are registered last, after
		// every dependency's init has returned.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.postInit();
		silver.core.Init.postInit();
		// Each call pairs a nonterminal and an attribute name with the same slot index that
		// setupInheritedAttributes labelled, so these four registrations match those four writes
		// one to one.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents", edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:givenQualifiers", edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:RefCountClosureTypeExpr_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c);
	}

	private static void setupInheritedAttributes() {
		// The index picks the cell, so it must be the one claimed from this nonterminal's own
		// counter; a synthesized index written into occurs_inh would label the wrong slot.
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NClosureParameterList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents";
		// givenQualifiers is the only inherited attribute here, so this is the only write to
		// occurs_inh; the other three go to occurs_syn.
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c.occurs_inh[edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = "edu:umn:cs:melt:ableC:concretesyntax:givenQualifiers";
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NClosureParameterList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.NRefCountClosureTypeExpr_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c] = "silver:langutil:ast";
	}

	private static void initProductionAttributeDefinitions() {
		// The terminal and both nonterminals are registered before any production.
		RTTIManager.registerTerminal(TClosure_t.terminalton);
		RTTIManager.registerNonterminal(NClosureParameterList_c.nonterminalton);
		RTTIManager.registerNonterminal(NRefCountClosureTypeExpr_c.nonterminalton);
		// For each of the nine productions, its equation setup runs first and its prodleton is
		// registered right after.
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ClosureParameterList_c;
	public static int count_inh__ON__RefCountClosureTypeExpr_c;
	/**
	 * One local-slot counter per production set up in initProductionAttributeDefinitions, nine in
	 * all.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_16_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_24_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_27_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_31_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_34_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_36_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_39_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_45_0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0;
	/**
	 * Synthesized slot counters for the two nonterminals; the finals below bump them, so with
	 * nothing else claiming slots first, count_syn__ON__ClosureParameterList_c ends at 2 and
	 * count_syn__ON__RefCountClosureTypeExpr_c at 1.
	 */
	public static int count_syn__ON__ClosureParameterList_c;
	public static int count_syn__ON__RefCountClosureTypeExpr_c;

	/**
	 * Each index is the counter's value before the increment. With counters starting at 0,
	 * declaredIdents on ClosureParameterList_c gets 0 and the ast on it gets 1, since both share
	 * one counter, while givenQualifiers and ast on RefCountClosureTypeExpr_c each get 0 from
	 * separate inherited and synthesized counters.
	 */
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c = count_syn__ON__ClosureParameterList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c = count_inh__ON__RefCountClosureTypeExpr_c++;
	/**
	 * These finals are set in textual order, so the slots follow declaration order: swapping this
	 * line with the declaredIdents one would swap their indices.
	 */
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c = count_syn__ON__ClosureParameterList_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_RefCountClosureTypeExpr_c = count_syn__ON__RefCountClosureTypeExpr_c++;

	/**
	 * Top-level decoration context, visible only within this package.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
