/*
 * Sets up the runtime tables for the template function declaration grammar module in three phases:
 * initAllStatics, init and postInit. Each phase has its own static flag, so it runs at most once.
 * Each phase first calls the same sixteen dependency Init classes in the same order, then does its
 * own work. init fills this module's attribute occurrence arrays and local attribute slots, and
 * once the dependencies are done it defines and registers the productions and nonterminal.
 * postInit registers attribute occurrences with RTTIManager, using int indices handed out by
 * static counters.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl;

import common.DecoratedNode;
import common.Lazy;
import common.RTTIManager;
import common.TopNode;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr;

public class Init{
	/**
	 * One flag per phase; each is set to true at the start of its phase and never reset, so a
	 * later call to that phase returns at once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * First phase: runs the dependency modules' initAllStatics so that their classes are
	 * initialized before this module's later phases run.
	 */
	public static void initAllStatics(){
		if (preInit) return;
		// The flag is set before any dependency is called, so a call back into this method while
		// those calls run returns at once, and a cycle among modules cannot recurse without end.
		preInit = true;

		// This dependency order is the same in all three phases; keep the three lists in step when
		// adding or removing a module.
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		// The flag set above makes this self-call return at once, so it adds no further work.
		initAllStatics();
	}


	/**
	 * Second phase: fills this module's occurrence tables first, then initializes every
	 * dependency, and only after all of that defines this module's production attribute equations.
	 */
	public static void init(){
		if (init) return;
		init = true;

		// This runs before any dependency's init, so this module's occurs_syn, occurs_inh and
		// local-attribute slots are filled before the dependency calls below start.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
		silver.langutil.Init.init();
		// Returns at once because the init flag is already true.
		init(); 
		// Runs after every dependency's init has returned, so the productions are defined and
		// registered last in this phase.
		initProductionAttributeDefinitions();
	}


	/**
	 * Third phase: finishes every dependency's postInit, then tells RTTIManager which attributes
	 * occur on TemplateInitialFunctionDefinition_c.
	 */
	public static void postInit(){
		if (postInit) return;
		postInit = true;

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
		silver.langutil.Init.postInit();
		// Returns at once because the postInit flag is already true.
		postInit(); 
			// attributes occurring on nonterminal TemplateInitialFunctionDefinition_c
			RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c", "silver:langutil:ast",silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c);  	
			// Each registerOccurs call takes the colon-separated nonterminal name, the attribute
			// name and the index constant declared below. These are the same indices used in
			// setupInheritedAttributes, so the runtime registry and the occurrence arrays refer to
			// the same slot.
			RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredIdent",edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c);  	
			// givenStmt is registered here like the two synthesized attributes, but
			// setupInheritedAttributes files it in occurs_inh, not occurs_syn.
			RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c", "edu:umn:cs:melt:ableC:concretesyntax:givenStmt",edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c);	
	}


	/**
	 * Writes attribute names into the occurrence arrays of the nonterminal and of two productions,
	 * and gives each local attribute its own Lazy array. Each array is sized to the number of
	 * inherited attributes of the local's nonterminal type. Every array index comes from a
	 * constant below, so a slot written here matches the one registered in postInit.
	 */
	private static void setupInheritedAttributes(){
			// synthesized ast occurs on TemplateInitialFunctionDefinition_c
			NTemplateInitialFunctionDefinition_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = "silver:langutil:ast";
			// synthesized declaredIdent occurs on TemplateInitialFunctionDefinition_c
			NTemplateInitialFunctionDefinition_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredIdent";
			// inherited givenStmt occurs on TemplateInitialFunctionDefinition_c
			NTemplateInitialFunctionDefinition_c.occurs_inh[edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = "edu:umn:cs:melt:ableC:concretesyntax:givenStmt";
			// production Decl_sv_32_0
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_43_6_specialSpecifiers__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy[NSpecialSpecifiers.num_inh_attrs];
			// Each local attribute takes two writes at the same index: a Lazy array in
			// localInheritedAttributes to hold the equations for that local's inherited
			// attributes, and its full name in occurs_local. The name combines the production
			// name, the word local, and the local's name with its two numbers.
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_43_6_specialSpecifiers__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:Decl_sv:43:6:specialSpecifiers";
			// bt is sized by NBaseTypeExpr.num_inh_attrs, not by the NSpecialSpecifiers count used
			// for specialSpecifiers, because each array must fit the inherited attributes of that
			// local's own type.
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_46_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy[NBaseTypeExpr.num_inh_attrs];
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_46_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:Decl_sv:46:6:bt";
			// baseMT and mt below both use NTypeModifierExpr.num_inh_attrs, so their arrays have
			// the same length but are separate objects at indices 2 and 3.
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy[NTypeModifierExpr.num_inh_attrs];
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:Decl_sv:50:6:baseMT";
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_55_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy[NTypeModifierExpr.num_inh_attrs];
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_55_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:Decl_sv:55:6:mt";
			// production Decl_sv_73_0
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_83_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = new Lazy[NBaseTypeExpr.num_inh_attrs];
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_83_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:Decl_sv:83:6:bt";
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = new Lazy[NTypeModifierExpr.num_inh_attrs];
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:Decl_sv:87:6:baseMT";
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_92_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = new Lazy[NTypeModifierExpr.num_inh_attrs];
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.occurs_local[edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_92_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0:local:edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:Decl_sv:92:6:mt";
	}
	
	/**
	 * For each production, its attribute definitions are set up first and its prodleton is
	 * registered after. TemplateInitialFunctionDefinition_c's nonterminalton is registered once,
	 * between the first production and the other two.
	 */
	private static void initProductionAttributeDefinitions() {
			PtemplateFunctionDecl_c.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(PtemplateFunctionDecl_c.prodleton);
			RTTIManager.registerNonterminal(NTemplateInitialFunctionDefinition_c.nonterminalton);

			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.prodleton);
			Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.initProductionAttributeDefinitions();
			RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0.prodleton);
	}

	/**
	 * No constant in this class increments this counter, so it stays 0: templateFunctionDecl_c
	 * gets no local attribute slots here.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_templateFunctionDecl_c = 0;
	
	/**
	 * Counters start at 0 and are declared above the constants that increment them, because Java
	 * runs static initializers in textual order. A constant that read a counter declared further
	 * down by simple name would not compile.
	 */
	public static int count_inh__ON__TemplateInitialFunctionDefinition_c = 0;

	/**
	 * Two synthesized attributes take slots from this counter, so it ends at 2 after class
	 * initialization; givenStmt takes the only inherited slot, leaving count_inh at 1.
	 */
	public static int count_syn__ON__TemplateInitialFunctionDefinition_c = 0;

	/**
	 * The four locals of Decl_sv_32_0 take slots 0 to 3, so this counter ends at 4; the
	 * Decl_sv_73_0 counter below ends at 3.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 = 0;

	/**
	 * Post-increment gives this constant the counter's old value and then advances the counter.
	 * ast is declared first and gets 0, and declaredIdent on the next line gets 1.
	 */
	public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c = count_syn__ON__TemplateInitialFunctionDefinition_c++;

	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c = count_syn__ON__TemplateInitialFunctionDefinition_c++;

	/**
	 * Inherited and synthesized attributes have separate counters, so givenStmt gets index 0 in
	 * occurs_inh even though ast also has index 0 in occurs_syn.
	 */
	public static final int edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c = count_inh__ON__TemplateInitialFunctionDefinition_c++;

	/**
	 * specialSpecifiers, bt, baseMT and mt get 0, 1, 2 and 3 in declaration order. Inserting or
	 * moving one of these lines shifts the indices of those after it.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_43_6_specialSpecifiers__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0++;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_46_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0++;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0++;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_55_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0++;

	/**
	 * Counting restarts at 0 for Decl_sv_73_0: bt is 0, baseMT is 1 and mt is 2.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_83_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0++;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0++;

	public static final int edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_92_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 = count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0++;
	

	/**
	 * Package-private constant holding TopNode.singleton typed as a DecoratedNode, so classes in
	 * this package can reach it as Init.context.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
