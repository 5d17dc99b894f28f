/*
 * Wires the c11 grammar into the runtime. Loading the class claims six synthesized-attribute
 * indices on four nonterminals from the per-nonterminal counters. init writes the attribute names
 * into those nonterminals' occurs_syn tables at the same indices, runs the used grammars' init,
 * and registers eight terminals, five nonterminals and twenty productions with RTTIManager.
 * postInit registers the same six occurrences by name and index, so the constants, the names in
 * setupInheritedAttributes and the registrations in postInit must stay in step.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:ableC:concretesyntax:c11, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls, so a chain of dependencies that calls back
	 * into the same phase here returns at once instead of recursing or running the phase twice.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling any static method first initialises this class, so the slot indices at the bottom
	 * are claimed before the dependencies' initAllStatics run from here.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	/**
	 * The order matters: attribute names go into the occurs_syn tables first, then the used
	 * grammars initialise, and only after that are this grammar's terminals, nonterminals and
	 * productions registered.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		silver.core.Init.postInit();
		// Each registration gives the nonterminal name, the attribute name and the index claimed
		// below. The same three values are written in setupInheritedAttributes, so adding or
		// removing an occurrence means changing both places and the constant.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c", "edu:umn:cs:melt:ableC:concretesyntax:c11:defaultExpr", edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c", "edu:umn:cs:melt:ableC:concretesyntax:c11:defaultExpr", edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c);
		// specialSpecifiers is named under the concretesyntax grammar, not c11, yet its index on
		// AlignmentSpecifier_c is claimed by this class.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:c11:AlignmentSpecifier_c", "edu:umn:cs:melt:ableC:concretesyntax:specialSpecifiers", edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c);
		// The ast attribute from silver:langutil occurs on three of the nonterminals here;
		// GenericSelection_c gets no occurrence from this class.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssocList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:c11:GenericAssoc_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:c11:StaticAssertDeclaration_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_StaticAssertDeclaration_c);
	}

	/**
	 * Each write stores a full attribute name at the index claimed for that nonterminal. For
	 * example, with GenericAssocList_c's counter starting at 0, defaultExpr lands in occurs_syn[0]
	 * and ast lands in occurs_syn[1].
	 */
	private static void setupInheritedAttributes() {
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.NGenericAssocList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c] = "edu:umn:cs:melt:ableC:concretesyntax:c11:defaultExpr";
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.NGenericAssoc_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c] = "edu:umn:cs:melt:ableC:concretesyntax:c11:defaultExpr";
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.NAlignmentSpecifier_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c] = "edu:umn:cs:melt:ableC:concretesyntax:specialSpecifiers";
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.NGenericAssocList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.NGenericAssoc_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.NStaticAssertDeclaration_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_StaticAssertDeclaration_c] = "silver:langutil:ast";
	}

	private static void initProductionAttributeDefinitions() {
		// Terminals, then nonterminals, then productions, each registered through the static
		// singleton object of its class.
		RTTIManager.registerTerminal(TC11_AlignAs_t.terminalton);
		RTTIManager.registerTerminal(TC11_Alignof_t.terminalton);
		RTTIManager.registerTerminal(TC11_Atomic_Specifier_t.terminalton);
		RTTIManager.registerTerminal(TC11_Atomic_t.terminalton);
		RTTIManager.registerTerminal(TC11_Generic_t.terminalton);
		RTTIManager.registerTerminal(TC11_Noreturn_t.terminalton);
		RTTIManager.registerTerminal(TC11_Static_assert_t.terminalton);
		RTTIManager.registerTerminal(TC11_Thread_local_t.terminalton);
		// Registers the five nonterminals of this grammar; GenericSelection_c is among them even
		// though no synthesized occurrence is registered for it here.
		RTTIManager.registerNonterminal(NAlignmentSpecifier_c.nonterminalton);
		RTTIManager.registerNonterminal(NGenericAssocList_c.nonterminalton);
		RTTIManager.registerNonterminal(NGenericAssoc_c.nonterminalton);
		RTTIManager.registerNonterminal(NGenericSelection_c.nonterminalton);
		RTTIManager.registerNonterminal(NStaticAssertDeclaration_c.nonterminalton);
		// For each production, its attribute definitions are installed before its prodleton is
		// registered, the same pairing the rewriting grammar uses for topDownSubs.
		PatomicMutator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PatomicMutator.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__AlignmentSpecifier_c;
	/**
	 * Next free inherited-attribute index on each nonterminal, and so the number claimed so far;
	 * no index is taken from these in this class.
	 */
	public static int count_inh__ON__GenericAssocList_c;
	public static int count_inh__ON__GenericAssoc_c;
	public static int count_inh__ON__GenericSelection_c;
	public static int count_inh__ON__StaticAssertDeclaration_c;
	/**
	 * One local-slot counter per production registered above, named after it. PtopDownSubs shows
	 * how a production sizes its local tables from such a counter when its class is initialised.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_atomicMutator;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_112_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_126_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_12_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_139_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_140_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_152_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_21_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_37_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_42_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_43_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_50_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_75_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_76_0;
	/**
	 * Next free synthesized index per nonterminal; the constants below take their values from
	 * these by post-increment.
	 */
	public static int count_syn__ON__AlignmentSpecifier_c;
	public static int count_syn__ON__GenericAssocList_c;
	public static int count_syn__ON__GenericAssoc_c;
	public static int count_syn__ON__GenericSelection_c;
	public static int count_syn__ON__StaticAssertDeclaration_c;

	/**
	 * Each constant takes the counter's current value and then advances it, in textual order
	 * during class initialisation. With GenericAssocList_c's counter at 0, defaultExpr gets 0 and
	 * the counter becomes 1; the ast constant three lines down then gets 1 and leaves the counter
	 * at 2.
	 */
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c = count_syn__ON__GenericAssocList_c++;
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_c11_defaultExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c = count_syn__ON__GenericAssoc_c++;
	/**
	 * AlignmentSpecifier_c and StaticAssertDeclaration_c each gain one slot here, so starting from
	 * 0 each gets index 0 and its counter ends at 1.
	 */
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_AlignmentSpecifier_c = count_syn__ON__AlignmentSpecifier_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssocList_c = count_syn__ON__GenericAssocList_c++;
	/**
	 * Same pattern as GenericAssocList_c: defaultExpr first, ast second. Reordering these
	 * declarations swaps the indices, which is harmless only because setupInheritedAttributes and
	 * postInit read the constants rather than literal numbers.
	 */
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_GenericAssoc_c = count_syn__ON__GenericAssoc_c++;
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_StaticAssertDeclaration_c = count_syn__ON__StaticAssertDeclaration_c++;

	/**
	 * Shared top-level decoration context for this grammar, the same TopNode singleton that the
	 * rewriting grammar's Init holds.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
