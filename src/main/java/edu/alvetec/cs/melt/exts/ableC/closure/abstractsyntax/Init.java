/*
 * Sets up the closure extension's attributes, locals and productions in the attribute-grammar
 * runtime, and adds attribute equations to the host C type productions. Startup has three guarded
 * phases: initAllStatics, init and postInit. Each phase visits the dependency grammars' Init
 * classes before it finishes this grammar's own work. Static counters hand out slot indices while
 * the class loads, and setupInheritedAttributes and initProductionAttributeDefinitions then fill
 * production and nonterminal tables at those indices. The type equations rebuild a C type through
 * variableArrayConversion, and the inherited inArrayType flag decides how each variable-length
 * array dimension is replaced.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArrayType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PatomicType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PattributedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstantArrayType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PincompleteArrayType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoProtoFunctionType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PprotoFunctionType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableArrayType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvectorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType;

import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NLocation;
import silver.core.PbuiltinLoc;
import silver.langutil.CAerrors;

/**
 * Holds only static members: three phase flags, the slot counters and the slot indices drawn from
 * them, the table-filling routines, and two lazily built global values used by this grammar.
 */
public class Init {

	/**
	 * Flag for initAllStatics. Once it is true, every later call returns at once, so the
	 * dependency walk runs a single time per class load.
	 */
	private static boolean preInit = false;
	/**
	 * Flag for init. It is set before any work is done, so a call that comes back into init during
	 * the dependency calls returns immediately instead of repeating the setup.
	 */
	private static boolean init = false;

	/**
	 * First startup phase. It only raises its flag and forwards to the dependency grammars, since
	 * the static slot indices of this class already exist once the class is loaded.
	 */
	public static void initAllStatics() {
		if(preInit)
			return;

		// The flag is raised before the dependency calls, not after, so that cyclic calls between
		// grammars' Init classes stop here instead of looping.
		preInit = true;

		// initialize all statics in dependencies first
		silver.langutil.reflect.Init.initAllStatics();
		// The same nine grammars appear in the same order in init and postInit, so all three
		// phases walk the dependencies consistently.
		silver.core.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();

		// initialize all statics in this grammar
		initAllStatics();
	}

	/**
	 * Second startup phase. It first writes this grammar's occurs names and local
	 * inherited-attribute arrays, then runs every dependency's init, and last installs this
	 * grammar's attribute equations and registers its productions.
	 */
	public static void init() {
		if(init)
			return;

		// Raised before any table is touched, so a re-entrant call made by a dependency finds init
		// already marked and returns.
		init = true;

		// initialize all inherited attributes
		setupInheritedAttributes();

		// Dependency init calls run between this grammar's table setup and its equation setup.
		// Host types such as PpointerType and ParrayType, which the equations below write into,
		// belong to one of these grammars.
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		silver.util.treemap.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();

		init();

		// Equations and production registration come last, after all dependency grammars have
		// finished their own init.
		initProductionAttributeDefinitions();
	}

	/**
	 * Flag for postInit, declared next to the method it guards. It follows the same
	 * set-before-work rule as the other two flags.
	 */
	private static boolean postInit = false;

	/**
	 * Third startup phase. After the dependencies' postInit calls, it tells RTTIManager which
	 * attributes occur on which nonterminals. Each attribute is identified by its full
	 * colon-separated name and by the slot index this class assigned to it.
	 */
	public static void postInit() {
		if(postInit)
			return;

		// Set before the dependency calls, so the registrations below happen a single time even if
		// postInit is reached again.
		postInit = true;

		// initialize post-init fields in dependencies first
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treemap.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();

		// initialize post-init fields in this grammar
		postInit();

		// register all attributes that occur on each nonterminal for RTTI
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:ableC:abstractsyntax:env:env", edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		// Together with the call just above, these nine calls register CaptureList's four
		// inherited attributes and five synthesized attributes. Each one passes the same index
		// field that setupInheritedAttributes uses for the occurs_inh or occurs_syn entry, so the
		// runtime lookup and the table position agree.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:structNameIn", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_structNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesIn", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:currentFunctionNameIn", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_currentFunctionNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "silver:langutil:pp", silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "silver:langutil:errors", silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:envStructTrans", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:envInitTrans", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:envCopyOutTrans", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		// The host nonterminals get this grammar's two attributes here. inArrayType is registered
		// on Type and ArrayType, and variableArrayConversion on Type, ArrayType and FunctionType,
		// using the slots this class took from the host grammar's counters.
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:inArrayType", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:inArrayType", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:variableArrayConversion", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:variableArrayConversion", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType);
		RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionType", "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:variableArrayConversion", edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionType);
	}

	/**
	 * Each count_local counter is the next free local slot on one production. It starts at 0, and
	 * the index fields below take their values from it by post-increment. After class loading it
	 * therefore equals the number of locals assigned to that production; applyExpr ends at 7 once
	 * its seven index fields have drawn slots 0 to 6.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = 0;
	/**
	 * No index field in this class draws from the counters for lambdaExpr or lambdaStmtExpr, so
	 * they stay at 0 here.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = 0;
	/**
	 * The counters for fromMaybeAllocator and checkMemcpyErrors, and the counters below for
	 * freeVariablesCaptureList, nilCaptureList, doVariableArrayConversion, capturedEnv,
	 * flattenScope, captureValueItem, callMemberClosure, closureStructName, isClosureType,
	 * closureParamTypes and closureResultType, are not read by any index field in this class.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_fromMaybeAllocator = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_checkMemcpyErrors = 0;
	/**
	 * The CaptureList counters track inherited and synthesized attribute slots separately. The
	 * fields below leave them at 4 and 5, one per attribute that occurs on CaptureList.
	 */
	public static int count_inh__ON__CaptureList = 0;
	public static int count_syn__ON__CaptureList = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesCaptureList = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_nilCaptureList = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_doVariableArrayConversion = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_capturedEnv = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_flattenScope = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_captureValueItem = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_callMemberClosure = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructName = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isClosureType = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureParamTypes = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureResultType = 0;

	/**
	 * Static fields initialize in textual order, so these slots follow declaration order:
	 * localErrors 0, paramTypes 1, resultType 2, structName 3, tmpName 4, initialDecls 5 and fwrd
	 * 6. Moving a line renumbers every slot after it. Code that uses these field names keeps
	 * working, but any stored indices change.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_25_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_26_2_tmpName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_44_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr++;
	/**
	 * The lambdaTransExpr locals take slots 0 to 2 in this order: localErrors, resType, fwrd.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_56_2_resType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_57_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr++;
	/**
	 * The lambdaStmtTransExpr locals run from localErrors at 0 through paramNames,
	 * closureTypeStructName, id, envStructName, funName, closureTypeStructDcl, envStructDcl,
	 * funDcl and globalDecls to fwrd at 10, which leaves the counter at 11.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_78_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_82_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_id__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_funName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_108_2_closureTypeStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_113_2_envStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_124_2_funDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_133_2_globalDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr++;
	/**
	 * CaptureList inherited slots: env 0, structNameIn 1, freeVariablesIn 2, currentFunctionNameIn
	 * 3. These indices are used both in the occurs_inh table and as keys for context.inherited in
	 * the equations below.
	 */
	public static final int edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_inh__ON__CaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_structNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_inh__ON__CaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_inh__ON__CaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_currentFunctionNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_inh__ON__CaptureList++;
	/**
	 * CaptureList synthesized slots: pp 0, errors 1, envStructTrans 2, envInitTrans 3,
	 * envCopyOutTrans 4.
	 */
	public static final int silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_syn__ON__CaptureList++;
	public static final int silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_syn__ON__CaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_syn__ON__CaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_syn__ON__CaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = count_syn__ON__CaptureList++;
	/**
	 * The consCaptureList locals are varType at 0 and isGlobal at 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_varType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isGlobal__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList++;
	/**
	 * These five indices are not counted from 0 by this class. Each one post-increments the host
	 * grammar's counter for Type, ArrayType or FunctionType, so its value is whatever that counter
	 * held when this class loaded. That is how this grammar adds attributes to host nonterminals
	 * without clashing with their existing slots.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Type++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__ArrayType++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ArrayType++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__FunctionType++;
	/**
	 * The freeExpr locals are deallocateExpectedType 0, localErrors 1, paramTypes 2, resultType 3,
	 * structName 4 and fwrd 5.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_20_2_deallocateExpectedType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_27_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_32_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_33_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_34_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_35_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr++;
	/**
	 * closureTypeExpr has two locals, localErrors at 0 and fwrd at 1.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_24_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_25_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr++;
	/**
	 * closureStructDecl and closureType each count separately from 0, so their structName locals
	 * both sit at slot 0 of their own production. For closureType, isErrorType follows at slot 2.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_42_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_43_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_73_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_74_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType++;
	public static final int edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_75_2_isErrorType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType = count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType++;

	/**
	 * For each local, this writes its full name into the production's occurs_local table at the
	 * local's slot. When a local holds a nonterminal that is decorated in place (Type, Decl,
	 * Decls, Expr or BaseTypeExpr), it also allocates a Lazy array with one entry per inherited
	 * attribute of that nonterminal. That array is where equations supplying the local's inherited
	 * attributes are stored. Locals that get a name but no array have no such table here.
	 */
	private static void setupInheritedAttributes() {
		// On applyExpr, resultType, initialDecls and fwrd get inherited-attribute arrays.
		// localErrors, paramTypes, structName and tmpName are only named.
		PapplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Apply_sv:9:2:localErrors";
		PapplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Apply_sv:15:2:paramTypes";
		// The array length is NType.num_inh_attrs, so each inherited attribute of Type, including
		// inArrayType added by this grammar, has a slot for the resultType local.
		PapplyExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy[NType.num_inh_attrs];
		PapplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Apply_sv:16:2:resultType";
		PapplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_25_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Apply_sv:25:2:structName";
		PapplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_26_2_tmpName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Apply_sv:26:2:tmpName";
		PapplyExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy[NDecl.num_inh_attrs];
		PapplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Apply_sv:28:2:initialDecls";
		PapplyExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_44_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy[NExpr.num_inh_attrs];
		PapplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_44_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Apply_sv:44:2:fwrd";
		// On lambdaTransExpr, resType gets a Type-sized array and fwrd an Expr-sized one.
		// localErrors is only named.
		PlambdaTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_49_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:49:2:localErrors";
		PlambdaTransExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_56_2_resType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = new Lazy[NType.num_inh_attrs];
		PlambdaTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_56_2_resType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:56:2:resType";
		PlambdaTransExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_57_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = new Lazy[NExpr.num_inh_attrs];
		PlambdaTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_57_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:57:2:fwrd";
		// On lambdaStmtTransExpr, the three declaration locals and fwrd get arrays, and so does
		// globalDecls, which is sized by NDecls rather than NDecl because it holds a declaration
		// list. The name-like locals (paramNames, closureTypeStructName, id, envStructName,
		// funName) get only names.
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_78_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:78:2:localErrors";
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_82_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:82:2:paramNames";
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeStructName";
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_id__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:id";
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:envStructName";
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_funName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:funName";
		PlambdaStmtTransExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_108_2_closureTypeStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy[NDecl.num_inh_attrs];
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_108_2_closureTypeStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:108:2:closureTypeStructDcl";
		PlambdaStmtTransExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_113_2_envStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy[NDecl.num_inh_attrs];
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_113_2_envStructDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:113:2:envStructDcl";
		PlambdaStmtTransExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_124_2_funDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy[NDecl.num_inh_attrs];
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_124_2_funDcl__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:124:2:funDcl";
		PlambdaStmtTransExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_133_2_globalDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy[NDecls.num_inh_attrs];
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_133_2_globalDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:133:2:globalDecls";
		PlambdaStmtTransExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = new Lazy[NExpr.num_inh_attrs];
		PlambdaStmtTransExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Lambda_sv_135_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaStmtTransExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaStmtTransExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Lambda_sv:135:2:fwrd";
		// These entries name CaptureList's inherited and synthesized slots. The same strings are
		// paired with the same indices in postInit's RTTI registration.
		NCaptureList.occurs_inh[edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:ableC:abstractsyntax:env:env";
		NCaptureList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_structNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:structNameIn";
		NCaptureList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeVariablesIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeVariablesIn";
		NCaptureList.occurs_inh[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_currentFunctionNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:currentFunctionNameIn";
		NCaptureList.occurs_syn[silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "silver:langutil:pp";
		NCaptureList.occurs_syn[silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "silver:langutil:errors";
		NCaptureList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envStructTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:envStructTrans";
		NCaptureList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:envInitTrans";
		NCaptureList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_envCopyOutTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:envCopyOutTrans";
		// In consCaptureList, varType is decorated as a Type and so gets an inherited-attribute
		// array. isGlobal gets only its name.
		PconsCaptureList.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_varType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = new Lazy[NType.num_inh_attrs];
		PconsCaptureList.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_varType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:varType";
		PconsCaptureList.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isGlobal__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:isGlobal";
		// Host tables get this grammar's attribute names at the slots taken from host counters.
		// The inherited inArrayType is named on Type and ArrayType, and the synthesized
		// variableArrayConversion on Type, ArrayType and FunctionType.
		NType.occurs_inh[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:inArrayType";
		NArrayType.occurs_inh[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:inArrayType";
		NType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:variableArrayConversion";
		NArrayType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:variableArrayConversion";
		NFunctionType.occurs_syn[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionType] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:variableArrayConversion";
		// On freeExpr, deallocateExpectedType and resultType get Type-sized arrays and fwrd an
		// Expr-sized one. localErrors, paramTypes and structName are only named.
		PfreeExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_20_2_deallocateExpectedType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy[NType.num_inh_attrs];
		PfreeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_20_2_deallocateExpectedType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Free_sv:20:2:deallocateExpectedType";
		PfreeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_27_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Free_sv:27:2:localErrors";
		PfreeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_32_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Free_sv:32:2:paramTypes";
		PfreeExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_33_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy[NType.num_inh_attrs];
		PfreeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_33_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Free_sv:33:2:resultType";
		PfreeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_34_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Free_sv:34:2:structName";
		PfreeExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_35_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = new Lazy[NExpr.num_inh_attrs];
		PfreeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Free_sv_35_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_freeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:freeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Free_sv:35:2:fwrd";
		// The fwrd local of closureTypeExpr is a BaseTypeExpr, so its array length comes from
		// NBaseTypeExpr.num_inh_attrs.
		PclosureTypeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_24_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Type_sv:24:2:localErrors";
		PclosureTypeExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_25_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr] = new Lazy[NBaseTypeExpr.num_inh_attrs];
		PclosureTypeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_25_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureTypeExpr] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureTypeExpr:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Type_sv:25:2:fwrd";
		// The closureStructDecl and closureType locals are named only; none of them gets an
		// inherited-attribute array here.
		PclosureStructDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_42_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Type_sv:42:2:structName";
		PclosureStructDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_43_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructDecl] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructDecl:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Type_sv:43:2:structRefId";
		PclosureType.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_73_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Type_sv:73:2:structName";
		PclosureType.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_74_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Type_sv:74:2:structRefId";
		PclosureType.occurs_local[edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Type_sv_75_2_isErrorType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureType] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureType:local:edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Type_sv:75:2:isErrorType";

	}

	/**
	 * Installs attribute equations as Lazy objects in production tables, and calls each
	 * production's own initProductionAttributeDefinitions followed by
	 * RTTIManager.registerProduction with its prodleton. The equations for CaptureList and for the
	 * host type productions are interleaved with these calls. Every Lazy receives the node it is
	 * evaluated on as context, and reads inherited values and children through it.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each production fills its own tables before it is registered, so the prodleton that
		// RTTIManager receives already carries its definitions.
		PapplyExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplyExpr.prodleton);
		PlambdaExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaExpr.prodleton);
		PlambdaStmtExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaStmtExpr.prodleton);
		PlambdaTransExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaTransExpr.prodleton);
		PlambdaStmtTransExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlambdaStmtTransExpr.prodleton);
		// CaptureList is registered as a nonterminal before its productions' equations are
		// installed.
		RTTIManager.registerNonterminal(NCaptureList.nonterminalton);
		// errors is a collection attribute. The CAerrors object is created only when the slot is
		// empty, so an existing collection object in that slot is kept and only its base is set.
		// Contributions added elsewhere are combined with this base.
		if(PnilCaptureList.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] == null) {
			PnilCaptureList.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		}
		((CollectionAttribute)PnilCaptureList.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
		// For nilCaptureList the base is mempty of the list monoid, that is, an empty list. An
		// empty capture list reports no errors of its own.
		return Util.uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());}});
		// Child 0 of consCaptureList is a Name, so the index is the host grammar's env slot on
		// Name, not CaptureList's. The value is the env the cons node itself inherited.
		PconsCaptureList.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);}};
		// The tail list, child 1, receives env, structNameIn and currentFunctionNameIn unchanged
		// from the cons node. Every cell of a list therefore sees the same values its head cell
		// was given.
		PconsCaptureList.childInheritedAttributes[1][edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);}};
		PconsCaptureList.childInheritedAttributes[1][edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_structNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_structNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);}};
		PconsCaptureList.childInheritedAttributes[1][edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_currentFunctionNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_currentFunctionNameIn__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);}};
		// As for nil, the collection object is created only if the slot is empty.
		if(PconsCaptureList.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] == null) {
			PconsCaptureList.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		}
		((CollectionAttribute)PconsCaptureList.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList]).setBase(new Lazy() {
		public final Object eval(final DecoratedNode context) {
		// The base of a cons node's errors is its tail's errors, so the bases chain down to nil.
		// For a two-item list, cons reads cons, which reads nil's empty list, and each level adds
		// only its own contributions.
		return context.childDecorated(1).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);}});
		// The three CaptureList productions are registered after the equations above have been
		// placed in their tables.
		PfreeVariablesCaptureList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfreeVariablesCaptureList.prodleton);
		PconsCaptureList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsCaptureList.prodleton);
		PnilCaptureList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilCaptureList.prodleton);
		// Wrapper types pass their own inArrayType straight down to the type they wrap: child 0 of
		// a vector type, child 1 of an attributed type and child 1 of an atomic type. A wrapper
		// therefore does not change whether the wrapped type counts as inside an array.
		PvectorType.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);}};
		PattributedType.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);}};
		PatomicType.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);}};
		// Default for every Type production without its own equation: the result is the node
		// itself, undecorated. Types with nothing to convert, such as builtin types, come out
		// unchanged.
		NType.defaultSynthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return (NType)context.undecorate();}};
		// A pointer keeps its qualifiers (child 0) and is rebuilt around the converted pointee
		// (child 1). The rebuilt nodes are created with false as the first constructor argument,
		// as in every rebuild below.
		PpointerType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PpointerType(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));}};
		// The pointee is treated as not inside an array, so a pointer to a variable-length array
		// such as int (*)[n] comes out as int (*)[], a pointer to an incomplete array.
		PpointerType.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return false;}};
		// An array is rebuilt with its element type (child 0) converted through the Type attribute
		// and its size kind (child 3) converted through the ArrayType attribute. Children 1 and 2
		// are copied over undecorated.
		ParrayType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new ParrayType(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), Thunk.transformUndecorate(context.childDecoratedLazy(1)), Thunk.transformUndecorate(context.childDecoratedLazy(2)), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType));}};
		// The element type of an array is marked as inside an array. C does not allow an
		// incomplete array as an element type, so a nested variable dimension must become a
		// complete size instead of [].
		ParrayType.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return true;}};
		// The size kind of an array reads the inArrayType of the array node itself. A dimension is
		// therefore treated as nested exactly when its whole array is the element of an enclosing
		// array.
		ParrayType.childInheritedAttributes[3][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return context.inherited(edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);}};
		// A constant-size array keeps its size child as it is, and an incomplete array stays
		// incomplete. Only variable sizes are rewritten.
		PconstantArrayType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PconstantArrayType(false, context.childAsIsLazy(0));}};
		PincompleteArrayType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PincompleteArrayType(false);}};
		PvariableArrayType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		// A variable size becomes a constant size of 1 when the array is nested, and otherwise an
		// incomplete array. Take int[n][m] decorated with inArrayType false. The outer node passes
		// false to its size n, giving [], and true to its element int[m], whose size m gives [1].
		// The result is int[][1].
		return ((Boolean)context.inherited(edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArrayType)).booleanValue() ? new PconstantArrayType(false, Integer.valueOf(1)): new PincompleteArrayType(false);}};
		// A function type is rebuilt with the result type (child 0) converted through Type, the
		// parameter part (child 1) converted through FunctionType, and child 2 copied undecorated.
		PfunctionType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PfunctionType(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionType), Thunk.transformUndecorate(context.childDecoratedLazy(2)));}};
		// The result type is treated as not inside an array, just as a pointee is.
		PfunctionType.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return false;}};
		// For a prototyped function type, the parameter list is mapped with the list Functor's
		// map, which applies the doVariableArrayConversion factory to each parameter. The mapping
		// is wrapped in a Thunk, so it runs only when the new parameter list is demanded. Child 1
		// is passed through as it is.
		PprotoFunctionType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionType] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PprotoFunctionType(false, new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[]{PdoVariableArrayConversion.factory, context.childAsIsLazy(0)}, null);}}), context.childAsIsLazy(1));}};
		// A function type without a prototype has no parameter list to convert, so it is rebuilt
		// unchanged.
		PnoProtoFunctionType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionType] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PnoProtoFunctionType(false);}};
		// Atomic and attributed types keep child 0 undecorated and convert the type in child 1,
		// matching how inArrayType is passed down to child 1 of each.
		PatomicType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PatomicType(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));}};
		PattributedType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PattributedType(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));}};
		// A vector type converts its element type (child 0) and keeps child 1 as it is.
		PvectorType.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return new PvectorType(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type), context.childAsIsLazy(1));}};
		// Each parameter type wrapped by doVariableArrayConversion is converted as a top-level
		// type. A parameter declared as int[n] becomes int[], while a nested dimension inside it
		// still becomes [1].
		PdoVariableArrayConversion.childInheritedAttributes[0][Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_inArrayType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
		return false;}};
		// The remaining productions install their own definitions and are registered in the same
		// way as the ones above.
		PcaptureValueItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcaptureValueItem.prodleton);
		PcallMemberClosure.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcallMemberClosure.prodleton);
		PfreeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfreeExpr.prodleton);
		PclosureTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclosureTypeExpr.prodleton);
		PclosureStructDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclosureStructDecl.prodleton);
		PclosureType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PclosureType.prodleton);
	}

	/**
	 * Static context bound to the runtime's single top node.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Built-in source location labelled "closure", produced by PbuiltinLoc under the global origin
	 * context. The Thunk defers the call until the value is first demanded.
	 */
	public static final Thunk<NLocation> global_builtin = new Thunk<NLocation>(new Thunk.Evaluable<NLocation>() {
	                                                                           	public final
	                                                                           		                  NLocation
	                                                                           		                  eval() {
	                                                                           		return PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("closure"));
	                                                                           	}
	                                                                           });


	/**
	 * A pointer to a prototyped function that takes one unsigned long parameter and returns a
	 * pointer to void, with an empty qualifier list at each level. It is built lazily inside a
	 * Thunk.
	 */
	public static final Thunk<NType> global_expectedAllocatorType = new Thunk<NType>(new Thunk.Evaluable<NType>() {
	                                                                                 	public final
	                                                                                 		                  NType
	                                                                                 		                  eval() {
	                                                                                 		// The parameter list is a single ConsCell ending in
	                                                                                 		// ConsCell.nil, so the prototype has exactly one
	                                                                                 		// parameter. The trailing Boolean.valueOf(false)
	                                                                                 		// fills the second child of the prototyped function
	                                                                                 		// type, the child that the variableArrayConversion
	                                                                                 		// equation passes through as it is.
	                                                                                 		return new PpointerType(false, new PnilQualifier(false), new PfunctionType(false, new PpointerType(false, new PnilQualifier(false), new PbuiltinType(false, new PnilQualifier(false), new PvoidType(
	                                                                                 		false))), new PprotoFunctionType(false, new ConsCell(new PbuiltinType(false, new PnilQualifier(false), new PunsignedType(false, new PlongType(false))),
	                                                                                 		                                                     ConsCell.nil), Boolean.valueOf(false)), new PnilQualifier(false)));
	                                                                                 	}
	                                                                                 });

}
