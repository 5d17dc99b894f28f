/*
 * Guards each start-up phase with its own flag, so a repeated call does nothing. Each phase is
 * chained to the Init classes of the host abstract syntax, concrete syntax and silver.core
 * grammars, always in that order. Class initialization claims one local slot on the mkDecl
 * function, and init later stores that slot's full name in PmkDecl. init also registers the
 * TypeSpecifierMutator nonterminal and the modifyTypeSpecifier production with RTTIManager. The
 * three public methods do not check one another, so the caller fixes the order in which they run.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:ableC:abstractsyntax:construction, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependent grammars are called. If a dependency's Init calls back
	 * into the same phase, the call returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// The mkDecl local name is written before the dependencies' init runs. This grammar's
		// nonterminal and production registrations come only after them, in
		// initProductionAttributeDefinitions.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// Stores the full name of the mkDecl local at the slot index claimed by the static field
		// below. PmkDecl.occurs_local must be longer than that index, because an index at or past
		// its length throws ArrayIndexOutOfBoundsException.
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkDecl.occurs_local[edu_alvetec_cs_melt_ableC_abstractsyntax_construction_DeclHelpers_sv_79_2_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkDecl] = "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkDecl:local:edu:umn:cs:melt:ableC:abstractsyntax:construction:DeclHelpers_sv:79:2:bty";
	}

	private static void initProductionAttributeDefinitions() {
		// The nonterminal is registered first. The production's attribute definitions are set up
		// next, and only then does the production itself reach the registry.
		RTTIManager.registerNonterminal(NTypeSpecifierMutator.nonterminalton);
		PmodifyTypeSpecifier.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmodifyTypeSpecifier.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__TypeSpecifierMutator;
	/**
	 * Each count_local field counts the local-attribute slots claimed on one function. That
	 * function's class reads it as num_local_attrs to size its arrays, so every claim must happen
	 * before that class initializes.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_figureOutTypeFromSpecifiers;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldDeclarator;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldEnumItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldGlobalDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldInit;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldName;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldParameterDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldQualifier;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldStmt;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldStorageClass;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldStructDeclarator;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldStructItem;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_fromId;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_fromTy;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_interpretTypeSpecifiers;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_makeDeclIntGeneral;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkAddressOf;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkAnd;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkErrorCheck;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntConst;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntDeclExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntDeclGeneral;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkStringConst;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_modifyTypeSpecifier;
	/**
	 * Nothing in this class increments this counter or count_inh__ON__TypeSpecifierMutator.
	 */
	public static int count_syn__ON__TypeSpecifierMutator;

	/**
	 * The post-increment claims the next slot. For example, if the mkDecl counter is 0 when this
	 * runs, the slot index is 0 and the counter becomes 1. When PmkDecl reads the counter through
	 * this class, Java first finishes initializing this class, so PmkDecl sees the already
	 * incremented count.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_construction_DeclHelpers_sv_79_2_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkDecl = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkDecl++;

	/**
	 * Package-private handle on TopNode's singleton decorated node, assigned once when this class
	 * initializes.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
