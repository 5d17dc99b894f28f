package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;
import common.DecoratedNode;
import common.TopNode;

/**
 * Holds the slot numbers for the attributes and locals of this package. The static block hands
 * them out by post-incrementing one counter per node kind. Every number is fixed once class
 * initialization finishes, and each depends on how many earlier lines drew from the same counter.
 */
public class Init {

	/**
	 * One counter per production in this package. After the static block it equals the number of
	 * locals that production has. This one ends at 2: lerrors takes 0 and fwrd takes 1.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_explicitCastExpr = 0;

	/**
	 * Ends at 4 after the static block: lerrors 0, rewriteProd 1, host 2, fwrd 3.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr = 0;

	/**
	 * Ends at 2. This production has no lerrors local, so rewriteProd takes 0 and host takes 1.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callExpr = 0;

	/**
	 * Ends at 4: lerrors 0, t 1, host 2, fwrd 3.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr = 0;

	/**
	 * Ends at 3: t 0, host 1, tmpName 2. This production has no lerrors local.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr = 0;

	/**
	 * The assignment operators each end at 9, with lerrors at 0 and fwrd at 8 (see the static
	 * block for the full layout).
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = 0;

	/**
	 * The logical, bitwise, shift and arithmetic operators below have no rewriteProd local, so
	 * each ends at 8 instead of 9.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = 0;

	/**
	 * The four ordering comparisons have three rewrite locals, so each of their counters ends at
	 * 11.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = 0;

	/**
	 * Ends at 1, because only tmpName is drawn from it.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr = 0;

	/**
	 * Ends at 2: tmpName1 takes 0 and tmpName2 takes 1.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr = 0;

	/**
	 * The unary operator counters each end at 3: lerrors 0, host 1, fwrd 2.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr = 0;

	public static int count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr = 0;

	/**
	 * Final, so the Java language requires it to be assigned exactly once in the static
	 * initializer. That assignment is the block's last statement.
	 */
	final static DecoratedNode context;

	/**
	 * Guards initAllStatics. Set before any dependency is called, so a call that comes back here
	 * while the chain is still running returns at once instead of recursing.
	 */
	private static boolean preInit=false;
	/**
	 * Guards init on the same pattern as preInit. It is set before any work, so a re-entrant call
	 * does nothing.
	 */
	private static boolean init=false;

	/**
	 * Runs the static initialization of every package this one depends on, in the listed order.
	 * Calling it twice is harmless: the second call returns at the flag check.
	 */
	public static void initAllStatics() {
	if(preInit) { return; }
	// The flag must be set before the dependency calls. Otherwise a dependency chain that reaches
	// this method again would loop without end.
	preInit=true;
		silver.langutil.reflect.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		// preInit is already true here, so this call returns immediately and does no work.
		initAllStatics();
	}
	/**
	 * Sets up this package after its dependencies. Inherited attributes are wired first, then each
	 * dependency's init runs, and production attribute definitions come last. Like initAllStatics,
	 * it does nothing after its first call.
	 */
	public static void init() {
		if(init) { return; }
		// Set before any step runs, so re-entry through a dependency returns at the guard instead
		// of repeating the setup.
		init=true;
		// Runs before any dependency's init. Inherited attribute setup for this package therefore
		// does not wait on those packages.
		setupInheritedAttributes();
		silver.langutil.reflect.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		silver.langutil.pp.Init.init();
		silver.langutil.Init.init();
		// init is already true here, so this call returns at once.
		init();
		// Runs only after every dependency's init has returned. Production attribute definitions
		// for this package are installed after everything they sit on top of has been set up.
		initProductionAttributeDefinitions();
	}

	static {
	// each attribute and local takes the next free index from the counter of the node it lives on
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_explicitCastExpr=0;
	// These resets put every local counter at zero before the first slot is drawn, so each
	// production's local indices are dense from 0. Reordering lines that share a counter changes
	// the index of every later line on that counter.
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr=0;
	// The counters from here to objectInitializer are reset alongside the others. They start at
	// zero like the rest.
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr=0;
	// exprInitializer and objectInitializer get no locals in this block, so their counters stay at
	// 0.
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitializer=0;
	count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitializer=0;
	// Slots on host nonterminals are drawn from the host package's counters, not this class's.
	// Reading host.Init.count_syn__ON__Type makes the JVM finish initializing host.Init first, so
	// the host's own attributes already hold the low numbers and these are appended after them.
	// For example, if the host leaves count_syn__ON__Type at N, arraySubscriptProd on Type gets N
	// and callProd on Type gets N+1.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	// ExtType has its own synthesized counter, separate from Type's. The same attribute name gets
	// independent indices on the two nonterminals, and the two numbers need not match.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// callProd is declared on three host nonterminals, Expr, Type and ExtType. It takes one slot
	// from each of their synthesized counters.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Expr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// isDeref is inherited on Type, so it draws from count_inh__ON__Type. Inherited and
	// synthesized indices come from separate counters and may hold equal numbers without clashing.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_isDeref__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Type++;
	// Type and ExtType counters advance one step per line. Each line in this run takes the next
	// free synthesized slot on that nonterminal.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// addressOfProd also sits on Expr, like callProd. It takes the next synthesized Expr slot
	// after callProd's.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Expr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// otherType is inherited on Expr, Type and ExtType. It takes one index from each nonterminal's
	// inherited counter. On Type it comes after isDeref's inherited slot.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Expr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_inh__ON__ExtType++;
	// lEqProd is declared on Expr as well as Type and ExtType. It is the third synthesized Expr
	// slot drawn in this block, after callProd and addressOfProd.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Expr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// From here the l/r production pairs sit only on Type and ExtType. Each pair takes two
	// consecutive synthesized slots on both nonterminals, left before right.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqArraySubscriptProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqCallProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqMemberProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// The logical and bitwise pairs continue the same Type and ExtType counters. Adding a pair
	// earlier in this run would shift every index after it.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rOrBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rXorProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// The comparison and arithmetic pairs keep drawing from the same two counters. Their indices
	// stay above those of every assignment and bitwise pair.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAddProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rSubProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rDivProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__Type++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_syn__ON__ExtType++;
	// These three locals sit on host productions, so they draw from host.Init's local counters. As
	// with the synthesized slots, host.Init is fully initialized before the first read, so these
	// land after the host's own locals.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_284_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arraySubscriptExpr = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arraySubscriptExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_322_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Types_sv_353_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr++;
	// explicitCastExpr has two locals: lerrors gets 0 and the forward local gets 1.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_explicitCastExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_explicitCastExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_15_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_explicitCastExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_explicitCastExpr++;
	// arraySubscriptExpr locals in order: lerrors 0, rewriteProd 1, host 2, fwrd 3.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_35_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_44_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_49_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_arraySubscriptExpr++;
	// callExpr draws no lerrors slot, so its first local, rewriteProd, gets 0 and host gets 1.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_71_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_84_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_callExpr++;
	// memberExpr: lerrors 0, t 1, host 2, fwrd 3.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_108_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_110_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_115_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_memberExpr++;
	// compoundLiteralExpr starts at t with 0, then host 1 and tmpName 2. There is no lerrors or
	// forward local here.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_134_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_135_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_140_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr++;
	// Each assignment operator draws nine locals in a fixed order: lerrors 0, runtimeMods 1,
	// modLhsRhs 2, injectedQualifiers 3, lType 4, rType 5, rewriteProd 6, host 7, fwrd 8. The
	// names lerrors, runtimeMods and injectedQualifiers repeat on every operator, but each
	// production's counter gives them their own index.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_18_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_27_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_29_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_32_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_37_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_42_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr++;
	// Same nine-slot layout as eqExpr, on the mulEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_70_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_78_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_80_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_83_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_88_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_93_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr++;
	// Same nine-slot layout, on the divEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_124_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_132_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_134_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_137_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_142_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_147_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divEqExpr++;
	// Same nine-slot layout, on the modEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_178_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_186_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_188_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_191_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_196_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_201_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modEqExpr++;
	// Same nine-slot layout, on the addEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_232_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_240_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_242_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_245_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_250_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_255_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addEqExpr++;
	// Same nine-slot layout, on the subEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_286_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_294_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_296_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_299_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_304_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_309_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subEqExpr++;
	// Same nine-slot layout, on the lshEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_340_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_348_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_350_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_353_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_358_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_363_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr++;
	// Same nine-slot layout, on the rshEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_394_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_402_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_404_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_407_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_412_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_417_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshEqExpr++;
	// Same nine-slot layout, on the andEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_448_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_456_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_458_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_461_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_466_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_471_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andEqExpr++;
	// Same nine-slot layout, on the xorEqExpr counter.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_503_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_511_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_513_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_516_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_521_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_526_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorEqExpr++;
	// Same nine-slot layout, on the orEqExpr counter. This is the last assignment operator.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_557_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_565_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_567_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_570_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_575_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_580_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orEqExpr++;
	// andExpr has no rewriteProd local, so host moves down to 6 and fwrd to 7, giving eight slots.
	// The first six indices match the assignment operators.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_612_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_620_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_622_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_625_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_630_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andExpr++;
	// orExpr uses the eight-slot layout without rewriteProd: host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_661_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_669_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_671_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_674_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_679_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orExpr++;
	// andBitExpr uses the eight-slot layout: host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_710_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_718_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_720_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_723_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_728_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr++;
	// orBitExpr uses the eight-slot layout: host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_759_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_764_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_766_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_769_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_774_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_orBitExpr++;
	// xorExpr uses the eight-slot layout: host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_805_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_813_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_815_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_818_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_823_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_xorExpr++;
	// lshExpr uses the eight-slot layout: host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_854_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_862_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_864_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_867_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_872_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshExpr++;
	// rshExpr uses the eight-slot layout: host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_903_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_911_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_913_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_916_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_921_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr++;
	// equalsExpr, like the assignment operators, has a rewriteProd local. It uses the nine-slot
	// layout, with rewriteProd 6, host 7 and fwrd 8.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_952_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_960_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_962_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_965_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_973_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_978_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_equalsExpr++;
	// notEqualsExpr uses the nine-slot layout: rewriteProd 6, host 7, fwrd 8.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1009_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1017_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1019_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1022_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1030_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1035_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr++;
	// The ordering comparisons have three rewrite locals, rewriteProd1 to rewriteProd3 at 6, 7 and
	// 8. That puts host at 9 and fwrd at 10, for eleven slots in all.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1066_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1074_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1076_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1079_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1089_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1102_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1115_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1120_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ltExpr++;
	// gtExpr uses the eleven-slot layout: rewriteProd1 6, rewriteProd2 7, rewriteProd3 8, host 9,
	// fwrd 10.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1151_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1159_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1161_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1164_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1174_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1187_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1200_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1205_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gtExpr++;
	// lteExpr uses the eleven-slot layout: host 9, fwrd 10.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1236_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1249_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1259_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1272_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1285_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1290_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr++;
	// gteExpr uses the eleven-slot layout: host 9, fwrd 10.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1321_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1329_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1331_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1334_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1344_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1357_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1370_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1375_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_gteExpr++;
	// From addExpr through modExpr the arithmetic operators use the eight-slot layout with no
	// rewriteProd: host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1406_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1414_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1416_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1419_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1424_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addExpr++;
	// subExpr: eight slots, host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1455_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1463_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1465_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1468_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1473_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_subExpr++;
	// mulExpr: eight slots, host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1504_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1512_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1514_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1517_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1522_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr++;
	// divExpr: eight slots, host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1553_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1561_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1563_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1566_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1571_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_divExpr++;
	// modExpr: eight slots, host 6, fwrd 7.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1602_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1610_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1612_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1615_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1620_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr++;
	// mkEqRewriteExpr has a single local, so tmpName gets index 0.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1644_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkEqRewriteExpr++;
	// mkTmpBinOpExpr needs two distinct temporaries. tmpName1 takes 0, and tmpName2 on the next
	// line takes 1. Swapping the lines swaps their indices.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1661_2_tmpName1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1662_2_tmpName2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mkTmpBinOpExpr++;
	// Each unary operator draws three locals: lerrors 0, host 1, fwrd 2.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_12_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_14_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preIncExpr++;
	// preDecExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_34_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_36_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr++;
	// postIncExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_57_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_59_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postIncExpr++;
	// postDecExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_80_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_82_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_postDecExpr++;
	// addressOfExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_103_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_105_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr++;
	// dereferenceExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_122_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_124_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr++;
	// positiveExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_145_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_147_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr++;
	// negativeExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_168_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_170_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr++;
	// bitNegateExpr uses the three-slot unary layout.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_191_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_193_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr++;
	// notExpr uses the three-slot unary layout. It is the last local drawn in this class.
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_214_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr++;
	edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_216_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr = count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notExpr++;
	// Assigned once, after every slot index is fixed. Being final, it cannot be changed after
	// class initialization.
	context = TopNode.singleton;
	}

}
