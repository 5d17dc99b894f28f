/*
 * Registers the quote and antiquote productions of one grammar with RTTIManager, and offers a
 * shared source location for nodes that the grammar builds itself. The class claims no attribute
 * slots and names none, so setupInheritedAttributes is empty and none of its counters is advanced
 * here. The three public phases forward to the host C grammar and to Silver's core definition,
 * pattern matching, metatranslation, core, pretty-printing and reflection utility grammars. Within
 * init, the dependencies finish before any production is defined.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.DecoratedNode;
import common.StringCatter;
import common.Thunk;
import common.TopNode;

import silver.core.NLocation;
import silver.core.PbuiltinLoc;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:silver:ableC:abstractsyntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * There is one flag per phase, so each phase body runs at most once per class loader, however
	 * many grammars call it.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		// The flag is raised before the dependency calls, so a grammar that calls back here
		// returns at once.
		preInit = true;
		// Calling these static methods loads each dependency's Init class in this order. This
		// order is repeated in init and postInit.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// The call is empty for this grammar, but it keeps the same position as in the other
		// grammars: before the dependencies' init.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.reflect.util.Init.init();
		// This runs only after every grammar listed above has completed init, so the productions
		// are defined last.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		// The flag is set before forwarding. This grammar has no registerOccurs calls, so
		// forwarding is all this phase does.
		postInit = true;
		// The dependencies' postInit runs in the same order as in the other two phases.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.reflect.util.Init.postInit();
	}

	/**
	 * This is empty because the class declares no slot constants, so there is no local or
	 * synthesized attribute name to record.
	 */
	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		// For every production, the equations are installed before the singleton is registered.
		// The antiquote productions all come first, in alphabetical order.
		PantiquoteAttrib.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteAttrib.prodleton);
		PantiquoteBaseTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteBaseTypeExpr.prodleton);
		PantiquoteDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteDecl.prodleton);
		PantiquoteDecls.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteDecls.prodleton);
		PantiquoteDirectTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteDirectTypeExpr.prodleton);
		PantiquoteEnumItemList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteEnumItemList.prodleton);
		PantiquoteExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteExpr.prodleton);
		PantiquoteExprs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteExprs.prodleton);
		PantiquoteInitializer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteInitializer.prodleton);
		PantiquoteIntLiteralExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteIntLiteralExpr.prodleton);
		PantiquoteName.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteName.prodleton);
		PantiquoteNames.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteNames.prodleton);
		PantiquoteParameters.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteParameters.prodleton);
		PantiquotePatternBaseTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquotePatternBaseTypeExpr.prodleton);
		PantiquotePatternDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquotePatternDecl.prodleton);
		PantiquotePatternExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquotePatternExpr.prodleton);
		PantiquotePatternName.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquotePatternName.prodleton);
		PantiquotePatternStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquotePatternStmt.prodleton);
		PantiquoteStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteStmt.prodleton);
		PantiquoteStorageClasses.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteStorageClasses.prodleton);
		PantiquoteStringLiteralExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteStringLiteralExpr.prodleton);
		PantiquoteStructItemList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteStructItemList.prodleton);
		PantiquoteTName.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteTName.prodleton);
		PantiquoteTypeName.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteTypeName.prodleton);
		PantiquoteTypeNames.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PantiquoteTypeNames.prodleton);
		Pantiquote_name.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pantiquote_name.prodleton);
		Pantiquote_tname.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pantiquote_tname.prodleton);
		// The quote productions follow, and each Pattern variant comes directly after its plain
		// form. Keep new pairs in that shape.
		PquoteBaseTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteBaseTypeExpr.prodleton);
		PquoteBaseTypeExprPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteBaseTypeExprPattern.prodleton);
		PquoteDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteDecl.prodleton);
		PquoteDeclPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteDeclPattern.prodleton);
		PquoteDecls.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteDecls.prodleton);
		PquoteDeclsPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteDeclsPattern.prodleton);
		PquoteExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteExpr.prodleton);
		PquoteExprPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteExprPattern.prodleton);
		PquoteParameters.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteParameters.prodleton);
		PquoteParametersPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteParametersPattern.prodleton);
		PquoteStmt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PquoteStmt.prodleton);
		PquoteStmtPattern.initProductionAttributeDefinitions();
		// PquoteStmtPattern is the last production to be defined and registered.
		RTTIManager.registerProduction(PquoteStmtPattern.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteAttrib;
	/**
	 * No static initializer in this class increments these counters, so each keeps its default of
	 * 0 here.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteBaseTypeExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteDecls;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteDirectTypeExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteEnumItemList;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteExprs;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteInitializer;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteIntLiteralExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteName;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteNames;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteParameters;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternBaseTypeExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternName;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquotePatternStmt;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStmt;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStorageClasses;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStringLiteralExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStructItemList;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteTName;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteTypeName;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteTypeNames;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquote_name;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquote_tname;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteBaseTypeExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteBaseTypeExprPattern;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDeclPattern;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDecls;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDeclsPattern;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteExprPattern;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteParameters;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteParametersPattern;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteStmt;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteStmtPattern;

	static final DecoratedNode context = TopNode.singleton;

	/**
	 * The source location given to nodes that this grammar builds itself, labelled "ableC".
	 */
	public static final Thunk<NLocation> global_builtin = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
		// The location is built inside eval rather than in the field initializer, so PbuiltinLoc
		// runs only when the thunk is evaluated, not when the class loads.
		public final NLocation eval() {
			// The location is created under OriginContext.GLOBAL_CONTEXT, with the label passed as
			// a StringCatter wrapping "ableC".
			return PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("ableC"));
		}
	});
}
