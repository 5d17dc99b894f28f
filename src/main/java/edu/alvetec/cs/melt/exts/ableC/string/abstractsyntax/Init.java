/*
 * Brings up the string extension's abstract syntax on top of seven dependency grammars. Loading
 * the class claims slot indices of two kinds: local-attribute slots on the extension's own
 * productions, from counters declared here, and synthesized-attribute slots it adds to the env
 * grammar's Def and Env and the host grammar's Type, StructDecl and UnionDecl, from those
 * grammars' public counters. init writes the full name of every claimed slot into the owning
 * class's occurs array, then sets up and registers 23 productions; postInit registers only the ten
 * added synthesized attributes. Each slot index is used twice, once as an array cell and once as a
 * registration key, so both uses must come from the same constant.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;

import silver.core.NLocation;
import silver.core.PbuiltinLoc;

/**
 * Start-up of the grammar edu:umn:cs:melt:exts:ableC:string:abstractsyntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependencies are called, so a grammar that leads back here
	 * during the same phase stops at the guard.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Invoking this static method loads the class first, which runs the slot initializers at the
	 * bottom; the body then passes the phase to the seven dependencies.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// construction, env, host and overloadable come before silver.core, langutil and
		// langutil.pp, and init and postInit keep the same order.
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Writes into static arrays owned by the production classes and by host and env
		// nonterminals, before any dependency's init runs.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.langutil.pp.Init.init();
		// Production setup starts only after all seven dependencies have returned from init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		// Dependencies finish postInit before this grammar registers anything of its own.
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.langutil.pp.Init.postInit();
		// Each registration is a triple of nonterminal, attribute and the slot index that
		// setupInheritedAttributes labelled with the same attribute name.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Def", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowContribs", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShowContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:env:Env", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShows", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShows__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env);
		// Type receives four of the ten: showErrors, showProd, strErrors and strProd, each at its
		// own index from the host Type counter.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		// showFnDecls and showFnName are added to both StructDecl and UnionDecl; the indices
		// differ per nonterminal, since each has its own counter.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnDecls", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnDecls", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDecl", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnName", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnName", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showProd", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strErrors", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		// Local attributes appear only in setupInheritedAttributes; none of them is registered
		// here.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strProd", edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
	}

	private static void setupInheritedAttributes() {
		// Local names follow one pattern: the production's qualified name, then local, then the
		// local's own qualified name; the index is the slot claimed for that local at the bottom
		// of this class.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowWithDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_10_2_fnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:ShowWith_sv:10:2:fnType";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowWithDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_11_2_expectedFnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:ShowWith_sv:11:2:expectedFnType";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowWithDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_13_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:ShowWith_sv:13:2:localErrors";
		// Written last here but claimed last too: for showWithDecl starting at 0, fnType has 0,
		// expectedFnType 1, localErrors 2 and type 3.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowWithDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_9_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showWithDecl:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:ShowWith_sv:9:2:type";
		// showPointer, showOpaquePointer, showStruct and showUnion have one local each, so each of
		// them sits at its counter's first value, 0 if it starts at 0.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowPointer.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_132_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:132:2:subType";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowOpaquePointer.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_176_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showOpaquePointer] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:176:2:subType";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowStruct.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_196_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showStruct:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:196:2:decl";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowUnion.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_215_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:215:2:decl";
		// strExpr has three locals, claimed in the order type 0, localErrors 1, fwrd 2.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PstrExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_399_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:399:2:type";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PstrExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_400_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:400:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PstrExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_401_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strExpr:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:401:2:fwrd";
		// concatString, removeString, equalsString, subscriptString and memberString each have two
		// locals, localErrors at 0 and fwrd at 1.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PconcatString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_435_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:435:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PconcatString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_444_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:concatString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:444:2:fwrd";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PremoveString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_462_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:462:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PremoveString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_471_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:471:2:fwrd";
		// repeatString's fwrd is written further down, among the showExpr entries; the order of
		// these writes does not matter, since each goes to its own fixed cell.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PrepeatString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_489_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:489:2:localErrors";
		// showExpr's three locals: type 0, localErrors 1, fwrd 2.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_48_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:48:2:type";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:49:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PrepeatString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_500_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:repeatString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:500:2:fwrd";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showExpr:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:50:2:fwrd";
		// equalsString follows the two-local pattern: localErrors 0, fwrd 1.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PequalsString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_518_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:518:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PequalsString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_527_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:equalsString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:527:2:fwrd";
		// subscriptString likewise: localErrors 0, fwrd 1.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PsubscriptString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_545_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:545:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PsubscriptString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_556_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:subscriptString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:556:2:fwrd";
		// memberString likewise: localErrors 0, fwrd 1.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PmemberString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_585_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:585:2:localErrors";
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PmemberString.occurs_local[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_593_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:memberString:local:edu:umn:cs:melt:exts:ableC:string:abstractsyntax:String_sv:593:2:fwrd";
		// From here on the writes label synthesized slots on env and host nonterminals, at indices
		// this class claimed from those grammars' counters.
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShowContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShowContribs";
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.NEnv.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShows__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:customShows";
		// Type gets four names in four different cells; the indices are consecutive, showErrors
		// first, then showProd, strErrors and strProd.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showErrors";
		// StructDecl gets showFnDecls at one index and showFnName at the next; UnionDecl does the
		// same from its own counter.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnDecls";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnDecls";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnName";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NUnionDecl.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showFnName";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showProd";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strErrors";
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:strProd";
	}

	private static void initProductionAttributeDefinitions() {
		// Each of the 23 productions runs its own equation setup first and is then registered
		// through its prodleton.
		PassignString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PassignString.prodleton);
		PcallMemberString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcallMemberString.prodleton);
		PconcatString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconcatString.prodleton);
		PcustomShowDef.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcustomShowDef.prodleton);
		PequalsString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PequalsString.prodleton);
		PinitString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinitString.prodleton);
		PmemberString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmemberString.prodleton);
		PremoveString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PremoveString.prodleton);
		PrepeatString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrepeatString.prodleton);
		// The production setup and registration order comes from this list only; it does not
		// follow the order of the slot claims below.
		PshowCharPointer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowCharPointer.prodleton);
		PshowExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowExpr.prodleton);
		PshowOpaquePointer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowOpaquePointer.prodleton);
		PshowPointer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowPointer.prodleton);
		PshowUnion.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowUnion.prodleton);
		PshowWithDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowWithDecl.prodleton);
		PsingleArgExtCallExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleArgExtCallExpr.prodleton);
		// strExpr is one of the productions whose locals were named in setupInheritedAttributes
		// before this setup runs.
		PstrExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstrExpr.prodleton);
		PstringType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringType.prodleton);
		PsubscriptString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsubscriptString.prodleton);
		PshowStruct.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshowStruct.prodleton);
		PstrCharPointer.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstrCharPointer.prodleton);
		// Same setup-then-register pair as the rest of the list.
		PstringTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringTypeExpr.prodleton);
		PsubstringString.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsubstringString.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_assignString;
	/**
	 * One local-slot counter per production name; the finals below bump only those of productions
	 * that have locals, so the others stay at Java's default of 0 unless some other class changes
	 * them.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_callMemberString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_checkStringHeaderDef;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_checkStringType;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShowDef;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_getCustomShow;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_initString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showCharPointer;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showOpaquePointer;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_singleArgExtCallExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strCharPointer;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_stringType;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_stringTypeExpr;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_substringString;

	/**
	 * Each final takes the counter's current value and then bumps it, in textual order; for
	 * showWithDecl starting at 0 this gives fnType 0, expectedFnType 1, localErrors 2 and type 3,
	 * leaving the counter at 4.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_10_2_fnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_11_2_expectedFnType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_13_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_ShowWith_sv_9_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showWithDecl++;
	/**
	 * Single-local productions: each of these counters goes from 0 to 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_132_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_176_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showOpaquePointer = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showOpaquePointer++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_196_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showStruct++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_215_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion++;
	/**
	 * strExpr: type 0, localErrors 1, fwrd 2; its counter ends at 3.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_399_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_400_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_401_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strExpr++;
	/**
	 * Two-local productions claim localErrors before fwrd, so localErrors is 0 and fwrd 1 in each.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_435_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_444_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_462_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_471_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString++;
	/**
	 * repeatString's two claims are split by showExpr's; each uses its own counter, so the
	 * interleaving changes no index and repeatString still has localErrors 0 and fwrd 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_489_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString++;
	/**
	 * showExpr: type 0, localErrors 1, fwrd 2; its counter ends at 3.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_48_2_type__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_500_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_repeatString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_50_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showExpr++;
	/**
	 * equalsString, subscriptString and memberString below each end with their counter at 2.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_518_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_527_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_equalsString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_545_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_556_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_585_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_593_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString = count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_memberString++;
	/**
	 * Reading another grammar's counter first initializes that grammar's Init class, so any slots
	 * its own static initializer claims on that counter come before the ones taken here; Def and
	 * Env gain one slot each from the env grammar.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShowContribs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Def = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.count_syn__ON__Def++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_customShows__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env = edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.count_syn__ON__Env++;
	/**
	 * Type's counter is bumped four times in this class, with no other claim on it in between; if
	 * it stood at 10, showErrors gets 10, showProd 11, strErrors 12 and strProd 13, and it ends at
	 * 14.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	/**
	 * StructDecl and UnionDecl alternate between their own counters, so each still gets two
	 * consecutive indices: showFnDecls, then showFnName.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__StructDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__UnionDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__StructDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__UnionDecl++;
	/**
	 * Continues the Type sequence begun with showErrors: showProd takes the next index.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	public static final int edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;

	/**
	 * Top-level decoration context, visible only within this package.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * The source location given to nodes that this grammar builds itself, labelled "string".
	 */
	public static final Thunk<NLocation> global_builtin = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
		public final NLocation eval() {
			// Built under the global origin context rather than a per-node one, with the label
			// string passed as a StringCatter.
			return PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("string"));
		}
	});
}
