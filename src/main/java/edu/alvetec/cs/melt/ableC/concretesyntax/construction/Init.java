/*
 * Runs one grammar's start-up in three idempotent phases, each of which first delegates to the
 * same phase of the host abstract syntax, base concrete syntax and silver.core grammars. The one
 * attribute slot this grammar owns, declaredIdents on IdentifierList_c, is claimed by a static
 * initializer from the synthesized-attribute counter. That slot is named during init and
 * registered as an occurrence during postInit. init also registers this grammar's nonterminals,
 * its terminal and its productions with RTTIManager.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.construction;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar edu:umn:cs:melt:ableC:concretesyntax:construction, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before its phase does any work. As a result, a cyclic call back into the
	 * same phase during delegation returns at once instead of recursing.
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
		// Names this grammar's slot before delegating. Productions are registered only after the
		// grammars used here have finished their own init.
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
		// Registers the pairing of the nonterminal name and the attribute name under the slot
		// index claimed when this class was initialized.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:construction:IdentifierList_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents", edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_IdentifierList_c);
	}

	private static void setupInheritedAttributes() {
		// Stores the attribute's full name in the nonterminal's synthesized-name table at this
		// grammar's slot, so a lookup by slot index yields the name.
		edu.alvetec.cs.melt.ableC.concretesyntax.construction.NIdentifierList_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_IdentifierList_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredIdents";
	}

	private static void initProductionAttributeDefinitions() {
		// Nonterminals and the terminal are registered before the productions. Each production
		// first installs its equations and then registers its prodleton.
		RTTIManager.registerNonterminal(NIdentifierList_c.nonterminalton);
		RTTIManager.registerNonterminal(NProtoTypedef_c.nonterminalton);
		RTTIManager.registerTerminal(TLexerHackTypedefProto_t.terminalton);
		PlexerHackProtoTypedefDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerHackProtoTypedefDecl.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0.prodleton);
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__IdentifierList_c;
	public static int count_inh__ON__ProtoTypedef_c;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_lexerHackProtoTypedefDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_22_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_31_0;
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_p_edu_alvetec_cs_melt_ableC_concretesyntax_construction_ProtoTypedef_sv_33_0;
	public static int count_syn__ON__IdentifierList_c;
	public static int count_syn__ON__ProtoTypedef_c;

	/**
	 * Takes the counter's current value as this attribute's slot and then increments the counter.
	 * For example, if the counter is 0 at this point, the slot is 0 and the counter becomes 1.
	 */
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_construction_IdentifierList_c = count_syn__ON__IdentifierList_c++;

	/**
	 * The TopNode singleton, exposed package-wide as a decoration context.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
