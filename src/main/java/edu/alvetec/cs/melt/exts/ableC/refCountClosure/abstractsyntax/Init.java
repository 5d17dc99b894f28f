/*
 * Wires the reference-counting closure extension into the attribute-evaluation runtime. It chains
 * three start-up phases through its dependency modules and assigns slot indices to its local and
 * synthesized attributes. It also fills the name tables and inherited-attribute arrays, then
 * installs the attribute definitions. Beyond its own productions, it attaches the synthesized
 * attributes numRefs and refsInitTrans, plus five locals, to the closure module's capture-list
 * productions, computing them from each captured variable's type. Each of initAllStatics, init and
 * postInit is guarded by a boolean, so a repeated or cyclic call returns at once. Two global
 * thunks at the end supply a builtin location and a fixed assignment statement.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpositionalInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrefIdExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.NCaptureList;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PconsCaptureList;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PnilCaptureList;

import silver.core.Isilver_core_ConvertiblePrim_Boolean;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.core.PbuiltinLoc;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Ploc;

/**
 * Holds only static members: one guard flag per start-up phase, per-production slot counters and
 * the indices taken from them, the attribute definitions installed during init, and two global
 * thunks.
 */
public class Init {
	/**
	 * Each flag is set before any dependency is touched, so a call that comes back here through a
	 * dependency cycle returns immediately instead of recursing without end.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	/**
	 * Runs the static set-up of each dependency module in a fixed order; the flag test comes
	 * first, so the body runs at most once per process.
	 */
	public static void initAllStatics() {
		// Setting the flag before the calls is what makes the trailing self-call, and any cycle
		// back into this method, return at once.
		if(preInit) return; else preInit = true;
		// The dependency list and its order are identical in all three phases.
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.initAllStatics();
		silver.util.treemap.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		initAllStatics();
	}
	/**
	 * Second phase: the inherited-attribute tables are prepared first, then every dependency's
	 * init runs, and only after all of them return are this module's attribute definitions
	 * installed.
	 */
	public static void init() {
		if(init) return; else init = true;
		// Fills the name tables and allocates inherited-attribute arrays before any definition is
		// installed, so the later definitions find those arrays present.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.init();
		silver.util.treemap.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		init();
		// Runs last in this phase, so the definitions written into the closure module's
		// capture-list productions are installed after that module's own init has returned.
		initProductionAttributeDefinitions();
	}
	/**
	 * Third phase: after every dependency's postInit, it records in the runtime type-information
	 * registry that numRefs and refsInitTrans occur on CaptureList, keyed by qualified name and by
	 * the slot index computed when the class loaded.
	 */
	public static void postInit() {
		if(postInit) return; else postInit = true;
		silver.langutil.reflect.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.postInit();
		silver.util.treemap.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.langutil.Init.postInit();
		postInit();
		// Uses the same qualified name and slot index as the occurs_syn entry written in
		// setupInheritedAttributes, so lookups by name and by index refer to the same attribute.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:numRefs", edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_numRefs__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
		// refsInitTrans is registered after numRefs, matching the order in which their two slots
		// were taken on CaptureList.
		RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refsInitTrans", edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList);
	}
	
	/**
	 * Per-production local-attribute counters: each index field below reads the current value and
	 * then increments it, so the locals of one production get consecutive slots starting at 0.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr = 0;
	/**
	 * No field in this class increments the counters for ExtraInit1, Malloc, checkRefCountInclude,
	 * StructName, isRefCountClosureType, ParamTypes or ResultType, so here they stay 0.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountExtraInit1 = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountMalloc = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_checkRefCountInclude = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructName = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_isRefCountClosureType = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureParamTypes = 0;
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureResultType = 0;
	/**
	 * Java runs static initializers in text order, so the counters above are already 0 at this
	 * point. For refCountApplyExpr this gives localErrors 0, paramTypes 1, resultType 2,
	 * structName 3 and fwrd 4, leaving the counter at 5.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_23_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_24_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr++;
	/**
	 * refCountLambdaExpr gets localErrors 0, paramNames 1 and fwrd 2; refCountLambdaStmtExpr below
	 * gets the same three values from its own counter.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_22_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_26_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_37_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_53_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_57_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_70_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr++;
	/**
	 * These two take synthesized-attribute slots on CaptureList from the counter owned by the
	 * closure module's Init. Their numbers therefore depend on how many slots that counter had
	 * handed out when this class loaded; numRefs always gets the slot one below refsInitTrans.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_numRefs__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_syn__ON__CaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_syn__ON__CaptureList++;
	/**
	 * Five locals are added to the closure module's consCaptureList production, numbered from that
	 * module's counter in the order isRefCountTag, isRefCountClosure, paramTypes, resultType,
	 * structName.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_119_2_isRefCountTag__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_126_2_isRefCountClosure__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_127_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_128_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_129_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList++;
	/**
	 * callMemberRefCountClosure gets paramTypes 0, resultType 1 and structName 2 from its own
	 * counter.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_9_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_10_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_11_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure++;
	/**
	 * refCountClosureTypeExpr gets structName 0, structRefId 1, localErrors 2 and fwrd 3. The
	 * struct declaration gets 0 and 1, and the closure type gets 0, 1 and 2, each from its own
	 * counter.
	 */
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_16_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_17_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_19_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_22_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_39_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_40_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_72_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_73_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType++;
	public static final int edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_74_2_isErrorType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType = count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType++;
	/**
	 * Gives each local and synthesized attribute a qualified name in its table. For every local
	 * whose value is a tree that gets decorated, it also allocates an array with one Lazy slot per
	 * inherited attribute of that local's nonterminal.
	 */
	private static void setupInheritedAttributes() {
		// Locals that are not decorated trees, such as localErrors and paramTypes, get only a name
		// entry and no inherited-attribute array.
		PrefCountApplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Apply_sv:9:2:localErrors";
		PrefCountApplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Apply_sv:15:2:paramTypes";
		// resultType holds an NType, so its array is sized by NType.num_inh_attrs; the fwrd local
		// below holds an expression and uses NExpr.num_inh_attrs instead.
		PrefCountApplyExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = new Lazy[NType.num_inh_attrs]; 
		PrefCountApplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Apply_sv:16:2:resultType";
		PrefCountApplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_23_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Apply_sv:23:2:structName";
		PrefCountApplyExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_24_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = new Lazy[NExpr.num_inh_attrs]; 
		PrefCountApplyExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_24_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Apply_sv:24:2:fwrd";
		PrefCountLambdaExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_22_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:22:2:localErrors";
		PrefCountLambdaExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_26_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:26:2:paramNames";
		// Each lambda production's fwrd local is an expression tree, so its array is sized by
		// NExpr.num_inh_attrs, as for refCountApplyExpr.
		PrefCountLambdaExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_37_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr] = new Lazy[NExpr.num_inh_attrs]; 
		PrefCountLambdaExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_37_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:37:2:fwrd";
		PrefCountLambdaStmtExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_53_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:53:2:localErrors";
		PrefCountLambdaStmtExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_57_2_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:57:2:paramNames";
		PrefCountLambdaStmtExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_70_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr] = new Lazy[NExpr.num_inh_attrs]; 
		PrefCountLambdaStmtExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_70_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountLambdaStmtExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountLambdaStmtExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:70:2:fwrd";
		
		// Synthesized attribute names go into the nonterminal's occurs_syn table rather than a
		// production's table, since numRefs and refsInitTrans are defined on both capture-list
		// productions.
		NCaptureList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_numRefs__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:numRefs";
		NCaptureList.occurs_syn[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refsInitTrans";
		// Locals on consCaptureList are named with that production's qualified path followed by
		// this module's path, which keeps them distinct from the closure module's own locals in
		// the same table.
		PconsCaptureList.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_119_2_isRefCountTag__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:119:2:isRefCountTag";
		PconsCaptureList.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_126_2_isRefCountClosure__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:126:2:isRefCountClosure";
		PconsCaptureList.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_127_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:127:2:paramTypes";
		// Among the five capture-list locals, only resultType gets an inherited-attribute array;
		// the structName definition later reads it through localDecoratedLazy.
		PconsCaptureList.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_128_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = new Lazy[NType.num_inh_attrs]; 
		PconsCaptureList.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_128_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:128:2:resultType";
		PconsCaptureList.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_129_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:consCaptureList:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Lambda_sv:129:2:structName";

		PcallMemberRefCountClosure.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_9_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:RefCount_sv:9:2:paramTypes";
		PcallMemberRefCountClosure.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_10_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure] = new Lazy[NType.num_inh_attrs]; 
		PcallMemberRefCountClosure.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_10_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:RefCount_sv:10:2:resultType";
		PcallMemberRefCountClosure.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_11_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:RefCount_sv:11:2:structName";
		PrefCountClosureTypeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_16_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:16:2:structName";
		PrefCountClosureTypeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_17_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:17:2:structRefId";
		PrefCountClosureTypeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_19_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:19:2:localErrors";
		// The fwrd local of refCountClosureTypeExpr is a base type expression, so its array uses
		// NBaseTypeExpr.num_inh_attrs.
		PrefCountClosureTypeExpr.localInheritedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_22_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = new Lazy[NBaseTypeExpr.num_inh_attrs]; 
		PrefCountClosureTypeExpr.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_22_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureTypeExpr] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureTypeExpr:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:22:2:fwrd";
		// The struct declaration and closure type productions have no decorated locals, so they
		// get name entries only.
		PrefCountClosureStructDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_39_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:39:2:structName";
		PrefCountClosureStructDecl.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_40_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:40:2:structRefId";
		PrefCountClosureType.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_72_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:72:2:structName";
		PrefCountClosureType.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_73_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:73:2:structRefId";
		PrefCountClosureType.occurs_local[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_74_2_isErrorType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureType] = "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureType:local:edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:Type_sv:74:2:isErrorType";
	}
	/**
	 * Installs attribute definitions for this module's productions and registers each prodleton
	 * with the registry. Between the first five productions and the last four, it defines the
	 * added locals and attributes directly on the closure module's consCaptureList and
	 * nilCaptureList productions.
	 */
	private static void initProductionAttributeDefinitions() {
		// Each production fills its own definition arrays before its prodleton is registered.
		PrefCountApplyExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountApplyExpr.prodleton);
		PrefCountLambdaExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountLambdaExpr.prodleton);
		PrefCountLambdaStmtExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountLambdaStmtExpr.prodleton);
		PrefCountExtraInit1.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountExtraInit1.prodleton);
		PrefCountMalloc.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountMalloc.prodleton);
		// true when the captured variable's type is a pointer to struct refcount_tag_s
		PconsCaptureList.localAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_119_2_isRefCountTag__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		// The scrutinee: child 0 of the cons cell is the captured Name, and the typerep of its
		// valueItem is the type the environment holds for that name.
		Thunk<NType> matchExpr = new Thunk(new Thunk.Evaluable<NType>() {
		public final NType eval() {
		return (NType) ((DecoratedNode) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		}
		});
		// Nothing is computed until the Thunk returned above is forced; inside it, each nested
		// thunk is forced on the spot.
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		// This is the last fallback of the chain. Each deeper matchFailN forwards to the one
		// before it, so a mismatch at any depth ends here and produces false.
		Thunk<Boolean> matchFail1 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax Lambda.sv:120:4\012")));
		}
		});
		return false;
		}
		}).eval();
		}
		});
		// Outer test: the type must be a PpointerType. Its first child is not tested, and its
		// second child is matched next.
		return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter; // re-matched against each forward in turn
		final Node scrutineeNode = scrutinee.getNode();
		if(scrutineeNode instanceof PpointerType) { final Thunk<DecoratedNode> pointerChild0 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
		final Thunk<DecoratedNode> pointerChild1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail1.eval();
		}
		});
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail2.eval();
		}
		});
		// The pointee must be a PextType; its first child must match PnilQualifier before its
		// second child is checked.
		return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter; // re-matched against each forward in turn
		final Node scrutineeNode = scrutinee.getNode();
		if(scrutineeNode instanceof PextType) { final Thunk<DecoratedNode> extTypeChild0 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
		final Thunk<DecoratedNode> extTypeChild1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(1); } });
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		Thunk<Boolean> matchFail4 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail3.eval();
		}
		});
		// Only a PnilQualifier node passes; any other node is replaced by its forward, if it has
		// one, and tested again.
		return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter; // re-matched against each forward in turn
		final Node scrutineeNode = scrutinee.getNode();
		if(scrutineeNode instanceof PnilQualifier) { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		Thunk<Boolean> matchFail5 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail4.eval();
		}
		});
		// The extended type must be a PrefIdExtType, of which only the first two children are
		// tested.
		return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter; // re-matched against each forward in turn
		final Node scrutineeNode = scrutinee.getNode();
		// Child 1 is read with childAsIs because it is a Maybe value rather than a tree; child 2
		// is not inspected.
		if(scrutineeNode instanceof PrefIdExtType) { final Thunk<DecoratedNode> refIdChild0 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return scrutinee.childDecorated(0); } });
		final Thunk<NMaybe> refIdChild1 = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe) scrutinee.childAsIs(1); } });
		final Thunk<StringCatter> refIdChild2 = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) scrutinee.childAsIs(2); } });
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		Thunk<Boolean> matchFail6 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail5.eval();
		}
		});
		return new PatternLazy<DecoratedNode,Boolean>() { public final Boolean eval(DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = scrutineeIter; // re-matched against each forward in turn
		final Node scrutineeNode = scrutinee.getNode();
		// Only PstructSEU passes at this position.
		if(scrutineeNode instanceof PstructSEU) { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		Thunk<Boolean> matchFail7 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail6.eval();
		}
		});
		// The tag name is a Maybe rather than a decorated tree, so there is no forward loop here;
		// anything other than Pjust falls to matchFail7 and yields false.
		return new PatternLazy<NMaybe,Boolean>() { public final Boolean eval(DecoratedNode context, NMaybe scrutineeIter) { final NMaybe scrutineeNode = scrutineeIter;
		// Pjust's payload is the tag name string, taken with an unchecked cast.
		if(scrutineeNode instanceof Pjust) { final Thunk<StringCatter> justChild = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() { return (StringCatter) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()); } });
		return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		Thunk<Boolean> matchFail8 = new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail7.eval();
		}
		});
		// The tag name is compared with equals. For example, a pointer to struct refcount_tag_s
		// gives true, while a pointer to struct refcount_tag_t reaches matchFail8 and gives false.
		return new PatternLazy<StringCatter,Boolean>() { public final Boolean eval(DecoratedNode context, StringCatter scrutineeIter) { final StringCatter scrutinee = scrutineeIter;
		if(scrutinee.equals("refcount_tag_s")) { return (Boolean) new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		new Thunk(new Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		return (Boolean) matchFail8.eval();
		}
		});
		// This is the only path in the whole match that returns true.
		return true;
		}
		}).eval();
		} else { return (Boolean) matchFail8.eval(); }
		} }.eval(context, ((StringCatter) justChild.eval()));
		}
		}).eval();
		} else { return (Boolean) matchFail7.eval(); }
		} }.eval(context, ((NMaybe) refIdChild1.eval()));
		}
		}).eval();
		} else {
		// A node that is not PstructSEU is swapped for its forward, if it has one, so productions
		// that forward to the expected shape still match; with no forward, the result is false.
		if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return (Boolean) matchFail6.eval(); }
		}
		} } }.eval(context, ((DecoratedNode) refIdChild0.eval()));
		}
		}).eval();
		} else {
		// The same forward-and-retry loop as above, applied to the PrefIdExtType test.
		if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return (Boolean) matchFail5.eval(); }
		}
		} } }.eval(context, ((DecoratedNode) extTypeChild1.eval()));
		}
		}).eval();
		} else {
		// The same loop for the qualifier test; a qualifier node with no forward that is not
		// PnilQualifier ends the match with false.
		if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return (Boolean) matchFail4.eval(); }
		}
		} } }.eval(context, ((DecoratedNode) extTypeChild0.eval()));
		}
		}).eval();
		} else {
		// The same loop for the PextType test on the pointee.
		if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return (Boolean) matchFail3.eval(); }
		}
		} } }.eval(context, ((DecoratedNode) pointerChild1.eval()));
		}
		}).eval();
		}
		}).eval();
		} else {
		// When the outer type is not a pointer and has no forward, control goes straight to
		// matchFail1, skipping matchFail2, which would end there anyway.
		if(scrutineeIter.getNode().hasForward()) { scrutineeIter = scrutineeIter.forward(); } else { return (Boolean) matchFail1.eval(); }
		}
		} } }.eval(context, ((NType) matchExpr.eval()).decorate(context, (Lazy[])null));
		}
		}).eval();
		}
		}).eval();
		}
		};

		// Delegates to isRefCountClosureType with the same typerep used by isRefCountTag; each
		// helper-based local here builds its own thunk for that lookup.
		PconsCaptureList.localAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_126_2_isRefCountClosure__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		// A new OriginContext rooted at this cons node is passed to the helper, as in the other
		// helper calls on this production.
		return PisRefCountClosureType.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return ((DecoratedNode) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		}
		}));
		}
		};

		// paramTypes and resultType come from helper functions applied to the captured variable's
		// type. They are demanded only through structName, which refsInitTrans reads only when
		// isRefCountClosure holds and isRefCountTag does not.
		PconsCaptureList.localAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_127_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		return PrefCountClosureParamTypes.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return ((DecoratedNode) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		}
		}));
		}
		};

		// resultType is stored as a local with its own inherited-attribute array; structName reads
		// it decorated and then undecorates it before passing it on.
		PconsCaptureList.localAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_128_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		return PrefCountClosureResultType.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return ((DecoratedNode) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_valueItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
		}
		}));
		}
		};

		// Passes paramTypes as-is and resultType undecorated to refCountClosureStructName; the
		// resulting name fills the struct tag in the cast built by refsInitTrans.
		PconsCaptureList.localAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_129_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		return PrefCountClosureStructName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_127_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList), Thunk.transformUndecorate(context.localDecoratedLazy(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_128_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)));
		}
		};

		// Counts the captured variables that are either refcount tag pointers or refcount
		// closures, by recursing on the tail (child 1) and adding 1 or 0 for the head. For
		// example, with captures a (tag pointer), b (int) and c (closure): nil gives 0, c gives 1,
		// b stays 1, and a gives 2.
		PconsCaptureList.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_numRefs__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		// toInteger on the Boolean maps true to 1 and false to 0. A variable that passes both
		// tests still counts once, because the two tests are joined with ||.
		return ((Integer) ((DecoratedNode) context.childDecorated(1)).synthesized(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_numRefs__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)).intValue() + ((Integer) new Isilver_core_ConvertiblePrim_Boolean().getMember_toInteger().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
		public final Object eval() {
		return ((Boolean) context.localAsIs(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_119_2_isRefCountTag__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)).booleanValue() || ((Boolean) context.localAsIs(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_126_2_isRefCountClosure__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)).booleanValue();
		}
		})}, null)).intValue();
		}
		};

		// Builds an initializer list, in capture order, with one entry per counted capture. A tag
		// pointer contributes a reference to the variable itself, a closure contributes its rt
		// member read through a cast to its own struct type, and any other capture contributes
		// nothing. The tag test is checked first, so it wins when both tests hold.
		PconsCaptureList.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		// For example, captures a (tag), b (int) and c (closure with struct name S) give two
		// entries: a, then the rt member of the parenthesised cast of c to struct S. The
		// conditions match those of numRefs, so numRefs always equals the length of this list.
		return ((Boolean) context.localAsIs(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_119_2_isRefCountTag__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)).booleanValue() ? ((NInitList) (new PconsInit(false, new PpositionalInit(false, new PexprInitializer(false, new PdeclRefExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), global_builtin), global_builtin)), context.childDecoratedSynthesizedLazy(1, edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)))) : ((Boolean) context.localAsIs(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_126_2_isRefCountClosure__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList)).booleanValue() ? ((NInitList) (new PconsInit(false, new PpositionalInit(false, new PexprInitializer(false, new PmemberExpr(false, new PparenExpr(false, new PexplicitCastExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Lambda_sv_129_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_consCaptureList), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(140), Integer.valueOf(61), Integer.valueOf(140), Integer.valueOf(78), Integer.valueOf(5384), Integer.valueOf(5401)))), new PbaseTypeExpr(false)), new PdirectRefExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(140), Integer.valueOf(79), Integer.valueOf(140), Integer.valueOf(87), Integer.valueOf(5402), Integer.valueOf(5410))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(140), Integer.valueOf(53), Integer.valueOf(140), Integer.valueOf(87), Integer.valueOf(5376), Integer.valueOf(5410))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(140), Integer.valueOf(52), Integer.valueOf(140), Integer.valueOf(88), Integer.valueOf(5375), Integer.valueOf(5411))), Boolean.valueOf(false), new Pname(false, new StringCatter("rt"), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(140), Integer.valueOf(89), Integer.valueOf(140), Integer.valueOf(91), Integer.valueOf(5412), Integer.valueOf(5414))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(140), Integer.valueOf(52), Integer.valueOf(140), Integer.valueOf(91), Integer.valueOf(5375), Integer.valueOf(5414))), global_builtin)), context.childDecoratedSynthesizedLazy(1, edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)))) : ((NInitList) context.childDecorated(1).synthesized(edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList));
		}
		};

		// The empty capture list is the base case of the count: zero references.
		PnilCaptureList.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_numRefs__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		return 0;
		}
		};

		// The empty capture list is also the base case of the initializer list; every
		// refsInitTrans result ends in this PnilInit.
		PnilCaptureList.synthesizedAttributes[edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refsInitTrans__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new Lazy() { public final Object eval(final DecoratedNode context) { final OriginContext originCtx = context.originCtx;
		// A capture list with no counted captures therefore yields just this empty initializer
		// list.
		return new PnilInit(false);
		}
		};

		// The remaining productions are initialized and registered after the capture-list
		// definitions. Their attribute slots do not depend on this order, because they were fixed
		// when the class loaded.
		PcallMemberRefCountClosure.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcallMemberRefCountClosure.prodleton);
		PrefCountClosureTypeExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountClosureTypeExpr.prodleton);
		PrefCountClosureStructDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountClosureStructDecl.prodleton);
		PrefCountClosureType.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrefCountClosureType.prodleton);
	}
	/**
	 * Shared top-level decorated node, TopNode.singleton, held as a static field of this class.
	 */
	static final DecoratedNode context = TopNode.singleton;

// Global Decls:
public static final Thunk<NLocation> global_builtin = new Thunk(new Thunk.Evaluable<NLocation>() {
// Builtin location for nodes this extension builds, created from the module name refCountClosure
// when the thunk is evaluated. refsInitTrans uses it for the declaration reference and for each
// initializer entry.
public final NLocation eval() {
// Evaluated with the global origin context, since it belongs to no tree node.
return PbuiltinLoc.invoke(OriginContext.GLOBAL_CONTEXT, new StringCatter("refCountClosure"));
}
});
/**
 * Fixed statement built from PeqExpr, with the rt member of _result on the left and the expression
 * _rt on the right, wrapped in an expression statement. It takes no input, so its value is the
 * same wherever it is used.
 */
public static final Thunk<NStmt> global_refCountExtraInit2 = new Thunk(new Thunk.Evaluable<NStmt>() {
public final NStmt eval() {
// The statement refers to _result and _rt only by name through direct references, so what it means
// depends on those names in the scope where it is placed.
return new PexprStmt(false, new PeqExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_result"), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(111), Integer.valueOf(47), Integer.valueOf(111), Integer.valueOf(54), Integer.valueOf(4161), Integer.valueOf(4168))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(111), Integer.valueOf(47), Integer.valueOf(111), Integer.valueOf(54), Integer.valueOf(4161), Integer.valueOf(4168))), Boolean.valueOf(false), new Pname(false, new StringCatter("rt"), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(111), Integer.valueOf(55), Integer.valueOf(111), Integer.valueOf(57), Integer.valueOf(4169), Integer.valueOf(4171))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(111), Integer.valueOf(47), Integer.valueOf(111), Integer.valueOf(57), Integer.valueOf(4161), Integer.valueOf(4171))), new PdirectRefExpr(false, new Pname(false, new StringCatter("_rt"), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(111), Integer.valueOf(60), Integer.valueOf(111), Integer.valueOf(63), Integer.valueOf(4174), Integer.valueOf(4177))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(111), Integer.valueOf(60), Integer.valueOf(111), Integer.valueOf(63), Integer.valueOf(4174), Integer.valueOf(4177))), new Ploc(false, new StringCatter("Lambda.sv"), Integer.valueOf(111), Integer.valueOf(47), Integer.valueOf(111), Integer.valueOf(63), Integer.valueOf(4161), Integer.valueOf(4177))));
}
});
}
