/*
 * Registers the constructor extension's concrete syntax, following the same three guarded phases
 * as its dependencies, here including the language utilities grammar. Its only claimed slots are
 * two locals, one each on newExpr_c and newExprNoArgs_c, whose names setupInheritedAttributes
 * writes in. init registers two terminals and three productions, while postInit only delegates and
 * registers no occurrences.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:ableC:constructor:concretesyntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Set before delegating, so a cyclic call returns without repeating a phase.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Local names are written before dependencies initialize, using indices fixed when this
		// class loaded.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * Only delegates; this grammar binds no attribute occurrences of its own.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
	}

	private static void setupInheritedAttributes() {
		// The stored string joins the production's full name, ":local:" and the local's full name;
		// the index is the one claimed on the matching counter below.
		edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.PnewExpr_c.occurs_local[edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_19_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c] = "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExpr_c:local:edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:ConcreteSyntax_sv:19:2:bt";
		edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.PnewExprNoArgs_c.occurs_local[edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_37_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c] = "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:newExprNoArgs_c:local:edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:ConcreteSyntax_sv:37:2:bt";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TDelete_t.terminalton);
		RTTIManager.registerTerminal(TNew_t.terminalton);
		// Each production initializes its definitions before its prodleton is registered.
		PdeleteStmt_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdeleteStmt_c.prodleton);
		PnewExprNoArgs_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnewExprNoArgs_c.prodleton);
		PnewExpr_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnewExpr_c.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_deleteStmt_c;
	/**
	 * deleteStmt_c's counter is never incremented here, so it claims no local slot.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c;

	/**
	 * Claims the counter's current value, then increments it; from 0 each local gets slot 0 on its
	 * own production, leaving each counter at 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_19_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c = count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExpr_c++;
	public static final int edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_ConcreteSyntax_sv_37_2_bt__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c = count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_concretesyntax_newExprNoArgs_c++;

	static final DecoratedNode context = TopNode.singleton;
}
