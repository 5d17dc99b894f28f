/*
 * Starts up one grammar's generated runtime in three phases, initAllStatics, init and postInit,
 * and each phase runs at most once because of its flag. initAllStatics and postInit first call the
 * same phase on eleven dependency grammars, in one fixed order. init calls them too, but it first
 * fills name tables and local arrays on this grammar's node and production classes, and it ends by
 * registering its terminals, nonterminals and productions with common.RTTIManager. The slot-index
 * constants that init and postInit use are fixed earlier, by the static block, from public
 * per-node counters when the class is first initialised. postInit ends by recording which
 * attribute occurs on which nonterminal, and at which slot.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

/**
 * Every member is static, so the class is one process-wide record for this grammar. The phase
 * flags, slot constants, counters and shared context node all live at class level. The JVM runs
 * the static block when it initialises the class, which happens before any static method here can
 * execute, so the slot constants are always assigned before any phase reads them.
 */
public class Init {
/**
 * Three one-shot guards, one per phase. Each is set to true before its phase does any work, so a
 * call that re-enters a phase while it is still running returns at once instead of repeating the
 * fan-out. Nothing here resets them, so a later second call is also a no-op. The three flags are
 * independent: setting one never implies another.
 */
private static boolean preInit = false, init = false, postInit = false;
/**
 * Runs the static phase for the eleven grammars this one depends on and does no registration of
 * its own. Touching each dependency's Init class triggers that class's initialisation if it has
 * not yet happened. Their static blocks therefore run in the order listed here, unless something
 * loaded them earlier.
 */
public static void initAllStatics() {
	if(preInit) return;
	preInit = true;
	// These calls follow the same order as the dependency calls in init and postInit. Keep the
	// three lists matching when adding or removing a dependency, so that every phase visits the
	// grammars in one consistent sequence.
	silver.langutil.reflect.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
	silver.core.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
	silver.langutil.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
	edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
initAllStatics();
}
/**
 * Second phase. It writes this grammar's attribute names and local arrays into the node classes,
 * then runs init on each dependency, then registers this grammar's own symbols. The slot constants
 * it indexes with are already set, because class initialisation, and with it the static block,
 * completes before this method body runs.
 */
public static void init() {
	if(init) return;
	init = true;
	// This runs before the dependency loop below. As a result, the two arrays it sizes from
	// NBaseTypeExpr.num_inh_attrs get whatever length that field holds at this exact moment.
	// Moving the call after the loop would change when that count is read.
	setupInheritedAttributes();
	// Same eleven grammars, in the same order as initAllStatics and postInit. Each call here
	// returns before the next one starts, so later grammars in the list see the effects of earlier
	// ones.
	silver.langutil.reflect.Init.init();
	edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
	silver.core.Init.init();
	edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
	edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.init();
	edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
	silver.langutil.Init.init();
	edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
	edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
	edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
	edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();

init();
	// Registration of this grammar's terminals, nonterminals and productions waits until every
	// dependency's init has returned. Any registrations those grammars make therefore reach
	// common.RTTIManager before the ones made here.
	initProductionAttributeDefinitions();

}

/**
 * Third phase. After the dependency postInits, it makes fifteen registerOccurs calls, one per
 * attribute-on-nonterminal pair. Fourteen of them pair the ast attribute with a nonterminal, and
 * one pairs givenStmt with InitialNestedFunctionDefinition_c. The slot argument of each call is a
 * constant from the static block, never a literal.
 */
public static void postInit() {
	if(postInit) return;
	postInit = true;
	// Dependencies finish their postInit first. So anything they record with common.RTTIManager is
	// recorded before the occurs entries this grammar adds below.
	silver.langutil.reflect.Init.postInit();
	edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
	silver.core.Init.postInit();
	edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
	edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.postInit();
	edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
	silver.langutil.Init.postInit();
	edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
	edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
	edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
	edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();


postInit();
							// Each entry ties together a nonterminal's full name, an attribute's
							// full name and the slot index the static block assigned. Full names
							// use ':' where the Java package uses '.'. For example, package
							// edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts becomes
							// "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts". The same constant
							// indexes occurs_syn in setupInheritedAttributes, so the registry and
							// the node's name table agree on the slot. These calls come after
							// every listed grammar's postInit has returned.
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c);
							// Each of these ast slots comes from its own nonterminal's synthesized
							// counter. That counter starts at zero and is bumped once in the
							// static block, so every ast slot passed in this run equals 0. The
							// zeros do not collide, because each belongs to a different
							// nonterminal's table.
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:NestedFunctionDefinition_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_NestedFunctionDefinition_c);
							// InitialNestedFunctionDefinition_c is the only nonterminal registered
							// twice in this run: once with ast here, and once with givenStmt just
							// below.
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:InitialNestedFunctionDefinition_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c);
							// The only inherited pair in this method. Its slot comes from the
							// inherited counter of InitialNestedFunctionDefinition_c, not the
							// synthesized one, so it is also 0. The value matches the ast slot one
							// call above, but the two zeros index separate tables, occurs_inh and
							// occurs_syn, and must not be mixed when more attributes are added.
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:InitialNestedFunctionDefinition_c", "edu:umn:cs:melt:ableC:concretesyntax:givenStmt", edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c);
							// The next four entries cover the attribute-list nonterminals. Each of
							// them received exactly one synthesized slot, 0, in the static block,
							// and setupInheritedAttributes wrote ast at element 0 of each of their
							// occurs_syn tables.
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attribute_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attribute_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeList_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attrib_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttribName_c);
							// The remaining six entries cover the asm nonterminals, each with one
							// synthesized slot numbered 0. Asm_Starter_c is registered as a
							// nonterminal during init but gets no occurs entry here, and its
							// counters stay at zero in this class.
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:SimpleAsmStatement_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_SimpleAsmStatement_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Statement_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Asm_Statement_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c);
							common.RTTIManager.registerOccurs("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c);
}



/**
 * Fills per-class name tables so that a slot number can be mapped back to a full attribute name.
 * It makes fourteen occurs_syn writes, one occurs_inh write, two occurs_local writes and two array
 * allocations for production locals. Every index is a slot constant from the static block. An
 * index at or beyond an array's length would throw ArrayIndexOutOfBoundsException, and reusing a
 * constant would overwrite another attribute's name.
 */
private static void setupInheritedAttributes() {
					// The ast slot of MemberDesignator_c is 0, so this write sets element 0 of
					// that class's occurs_syn to the attribute's full name.
					edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NMemberDesignator_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NNestedFunctionDefinition_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_NestedFunctionDefinition_c] = "silver:langutil:ast";
		// InitialNestedFunctionDefinition_c receives two names: ast at index 0 of its synthesized
		// table here, and givenStmt at index 0 of its inherited table on the next line.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NInitialNestedFunctionDefinition_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c] = "silver:langutil:ast";
		// The only occurs_inh write in this method. The index is the inherited slot handed out
		// from count_inh__ON__InitialNestedFunctionDefinition_c, which this class bumps once, from
		// 0 to 1.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NInitialNestedFunctionDefinition_c.occurs_inh[edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c] = "edu:umn:cs:melt:ableC:concretesyntax:givenStmt";
				// Allocates an array of common.Lazy for this production's bt local, with one
				// element per inherited attribute that NBaseTypeExpr declares; Java leaves every
				// element null at first. The array is stored at the local's slot, which is 0,
				// because the static block takes only one value from this production's local
				// counter.
				edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0.localInheritedAttributes[edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_362_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
		// Records the local's full name at the same slot used for the array just above, so the
		// name table and the inherited-attribute arrays line up by index. The string is stored
		// exactly as written. It joins the production's full name, the word local and the local's
		// qualified name.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0.occurs_local[edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_362_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0] = "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0:local:edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Declarations_sv:362:6:bt";
				// The same pattern for the second production. Its own local counter also yields
				// slot 0, the array length is again read from NBaseTypeExpr.num_inh_attrs, and the
				// matching name follows on the next line.
				edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0.localInheritedAttributes[edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_370_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBaseTypeExpr.num_inh_attrs];
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0.occurs_local[edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_370_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0] = "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0:local:edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Declarations_sv:370:6:bt";
		// The remaining eleven writes cover the attribute-list and asm nonterminals. Each class
		// has one synthesized slot, 0, assigned in the static block, so each write fills element 0
		// of that class's occurs_syn with the same attribute name.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttribute_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attribute_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributeList_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttrib_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttribName_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttribName_c] = "silver:langutil:ast";
		// Asm nonterminals follow. The name written is identical for all of them, and only the
		// owning class and the slot constant differ.
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NSimpleAsmStatement_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_SimpleAsmStatement_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsm_Statement_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Asm_Statement_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmClobbers_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperands_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c] = "silver:langutil:ast";
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperand_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c] = "silver:langutil:ast";
}

/**
 * Registers this grammar's terminals, nonterminals and productions with common.RTTIManager,
 * grouped by the word after gcc_exts_ in each production class name. Terminals and nonterminals
 * are registered by passing their singleton, terminalton or nonterminalton. Each production first
 * runs its own initProductionAttributeDefinitions, and only then is its prodleton registered.
 */
private static void initProductionAttributeDefinitions() {
		// Ten terminals whose names start with GNU_. Only their singletons are passed; no setup
		// runs for any terminal here.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_AlignOf_T.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_AlignOfUU_T.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_VaArg_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_Offsetof_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_TypesCompatible_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_ConstantP_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_VaArgPack_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_Expect_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_VaStart_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Builtin_VaEnd_t.terminalton);
			// Expr productions. In each pair, the first call sets up the production's attribute
			// definitions and the second hands its singleton to the registry. When adding a
			// production, keep its two calls adjacent and in this order.
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0.prodleton);
			// A nonterminal registered between Expr production pairs rather than in a separate
			// block. MemberDesignator_c is also the first of the fourteen nonterminals that
			// receive an ast occurs entry in postInit.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NMemberDesignator_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0.prodleton);
		// Label-related entries: one terminal, two nonterminals and four Stmts productions. None
		// of the Stmts local counters is bumped by this class, so these productions get no local
		// slot from here.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UULabel_t.terminalton);
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NLabelDeclarations_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0.prodleton);
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NLabelDeclaration_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0.prodleton);
		// Fifteen keyword terminals registered back to back, each by singleton only, with no
		// production setup in between.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Extension_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Inline_OneSided_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Inline_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Signed_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Volatile_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_UUVolatile_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TUUConst_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TUUBuiltinVAList_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TUURestrict_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TUURestrictUU_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TTypeof_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Typeof_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_UUTypeof_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TFloat128_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TInt128_t.terminalton);
			// The largest run, with thirty-nine Declarations productions in all, interleaved with
			// three nonterminals. Each still follows the set-up-then-register pairing.
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0.prodleton);
			// TypeofStarter_c is registered before the four productions that follow it. Its
			// inherited and synthesized counters stay at zero in this class.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NTypeofStarter_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0.prodleton);
			// Both nested-function nonterminals are registered together.
			// InitialNestedFunctionDefinition_c is the only nonterminal in this grammar that has
			// an inherited slot assigned here.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NNestedFunctionDefinition_c.nonterminalton);
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NInitialNestedFunctionDefinition_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_165_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_165_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0.prodleton);
			// These two productions own the bt locals whose inherited-attribute arrays and names
			// were stored by setupInheritedAttributes at the start of init. Those entries
			// therefore exist before either production runs its own set-up here.
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0.prodleton);
		// A single terminal, followed by the only StorageClasses production. That production's
		// local counter is never bumped in this class.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_Thread_t.terminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0.prodleton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragmaMark.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.THash_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPragma_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TRedefExtname_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGCC_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TPack_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TOMP_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TOMPFor_t.terminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0.prodleton);
		// Twelve literal terminals, then twelve ImaginaryLiterals productions. None of these
		// productions has a local slot assigned in this class.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstant_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantU_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantL_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantUL_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantLL_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIDecConstantULL_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIFloatConstant_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIFloatConstantFloat_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIFloatConstantLongDouble_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIHexFloatConstant_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIHexFloatConstantFloat_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TIHexFloatConstantLongDouble_t.terminalton);
			// The first of the twelve ImaginaryLiterals pairs. Their order here follows the
			// numbers in the class names, from smallest to largest.
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_71_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_71_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_77_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_77_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0.prodleton);
		// Four more terminals, then the last four ImaginaryLiterals productions, which are kept
		// apart from the first twelve.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UUReal_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UURealUU_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UUImag_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TGNU_UUImagUU_t.terminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0.prodleton);
		// Three attribute terminals. The Attributes_c nonterminal that follows is the first of
		// five attribute-list nonterminals, each of which later receives an ast occurs entry.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Attribute_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_UUAttribute_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Attr_LowerPrec_t.terminalton);
		common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0.prodleton);
			// Attribute_c and AttributeList_c are registered back to back, before the two
			// productions that come after them.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttribute_c.nonterminalton);
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributeList_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0.prodleton);
			// Attrib_c is registered ahead of its single production pair.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttrib_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0.prodleton);
		// A terminal, then AttribName_c, then the last VariableAttributes production.
		// AttribName_c's only slot is the ast slot set in the static block.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TAttributeNameUnfetterdByKeywords_t.terminalton);
		common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttribName_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.prodleton);
		// Three asm terminals and three asm nonterminals. Of these nonterminals, only
		// Asm_Starter_c gets no slot from this class.
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TAsm_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Asm_t.terminalton);
		common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_UUAsm_t.terminalton);
		common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NSimpleAsmStatement_c.nonterminalton);
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsm_Statement_c.nonterminalton);
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsm_Starter_c.nonterminalton);
			// The first run of AsmConstruct productions, interleaved with the nonterminals
			// AsmArgument_c, AsmClobbers_c, AsmOperands_c and AsmOperand_c. Each nonterminal sits
			// just before the productions listed after it.
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0.prodleton);
			// AsmArgument_c is registered between production pairs. Its ast slot is 0, and the
			// static block takes that value from its synthesized counter.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0.prodleton);
			// AsmClobbers_c, then one production pair. Its ast slot, like those of the other asm
			// nonterminals, is 0.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmClobbers_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0.prodleton);
			// AsmOperands_c and AsmOperand_c each precede one production pair. Both have a single
			// synthesized slot, 0.
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperands_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0.prodleton);
			common.RTTIManager.registerNonterminal(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmOperand_c.nonterminalton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0.prodleton);
			// A second run of AsmConstruct productions, registered after all the nonterminals.
			// Their local counters are declared together on one line with those of the two Expr
			// productions registered at the very end, and the registration order follows that
			// grouping rather than the numbers in the names.
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.prodleton);
			// Two Expr productions registered last, separate from the Expr run at the top. This
			// matches their counters' place alongside the second AsmConstruct group.
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0.prodleton);
			edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.initProductionAttributeDefinitions();
			common.RTTIManager.registerProduction(edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0.prodleton);
}

/**
 * Twenty slot-index constants, each named attribute __ON__ owner: fifteen for attribute
 * occurrences on nonterminals and five for locals of productions. They are final with no
 * initializer, so Java requires the static block to assign each one exactly once. Because they are
 * not compile-time constants, other classes read them at run time, and that read triggers this
 * class's initialisation first.
 */
public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_NestedFunctionDefinition_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c, edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attribute_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttribName_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_SimpleAsmStatement_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Asm_Statement_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c, silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c, edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_106_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_101_0, edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_109_6_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_101_0, edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_362_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0, edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_370_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0, edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_46_6_lastExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_44_0;



/**
 * Counters for the Expr productions and MemberDesignator_c. Fields without an initializer still
 * start at 0, as all Java static ints do. The static block bumps only the Expr_sv_44_0 local
 * counter and count_syn__ON__MemberDesignator_c, leaving each at 1, one past the highest slot it
 * handed out. Every other counter on this line is left at zero by this class.
 */
public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_20_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_24_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_26_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_28_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_30_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_32_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_36_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_40_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_44_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_77_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_79_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_81_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_83_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_85_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_87_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_89_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_91_0, count_inh__ON__MemberDesignator_c, count_syn__ON__MemberDesignator_c, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_97_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_99_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_101_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_103_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_107_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_111_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_118_0;

/**
 * Counters for the local-labels block and LabelDeclarations_c. This class bumps none of them, so
 * they stay at zero here.
 */
public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_localLabelsCompoundBlock_c = 0, count_inh__ON__LabelDeclarations_c = 0, count_syn__ON__LabelDeclarations_c = 0;

/**
 * Counters for the Stmts productions and LabelDeclaration_c. None is bumped in this class, which
 * matches the absence of any Stmts slot constant.
 */
public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_16_0 = 0, count_inh__ON__LabelDeclaration_c = 0, count_syn__ON__LabelDeclaration_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_20_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_24_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_26_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_30_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_33_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_37_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_41_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_45_0 = 0;

/**
 * Declarations counters. The Declarations_sv_101_0 local counter goes from 0 to 2: bt takes 0 and
 * specialSpecifiers takes 1. The counters of 358_0 and 366_0 each end at 1.
 * NestedFunctionDefinition_c's synthesized counter ends at 1, and
 * InitialNestedFunctionDefinition_c's synthesized and inherited counters each end at 1.
 */
public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_26_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_30_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_32_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_38_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_42_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_51_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_54_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_59_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_62_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_65_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_68_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_71_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_74_0 = 0, count_inh__ON__TypeofStarter_c = 0, count_syn__ON__TypeofStarter_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_80_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_81_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_82_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_85_0 = 0, count_inh__ON__NestedFunctionDefinition_c = 0, count_syn__ON__NestedFunctionDefinition_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_92_0 = 0, count_inh__ON__InitialNestedFunctionDefinition_c = 0, count_syn__ON__InitialNestedFunctionDefinition_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_101_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_126_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_133_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_139_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_146_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_156_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_165_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_179_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_208_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_213_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_226_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_229_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_232_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_239_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_255_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_262_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_269_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_275_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_281_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_295_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_301_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0;

/**
 * The single StorageClasses counter, never bumped in this class.
 */
public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_StorageClasses_sv_6_0 = 0;

/**
 * Counters for the second AsmConstruct group and two Expr productions, which are registered
 * together at the end of initProductionAttributeDefinitions. None is bumped in this class.
 */
public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_46_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_51_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_61_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_66_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_76_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_81_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_86_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_91_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_99_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_106_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_110_0 = 0;

public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_21_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_24_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_27_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_32_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Pragma_sv_35_0 = 0;

/**
 * Local counters for all sixteen ImaginaryLiterals productions. This class bumps none of them.
 */
public static int count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_69_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_71_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_73_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_75_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_77_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_79_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_82_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_91_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_93_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_103_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_104_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_105_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_106_0 = 0;

/**
 * Counters for the attribute-list nonterminals and their productions. Each synthesized counter of
 * Attributes_c, Attribute_c, AttributeList_c, Attrib_c and AttribName_c reaches 1 in the static
 * block, while their inherited counters and the production local counters stay at zero.
 */
public static int count_inh__ON__Attributes_c = 0, count_syn__ON__Attributes_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_12_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_15_0 = 0, count_inh__ON__Attribute_c = 0, count_syn__ON__Attribute_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_20_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_22_0 = 0, count_inh__ON__AttributeList_c = 0, count_syn__ON__AttributeList_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_29_0 = 0, count_inh__ON__Attrib_c = 0, count_syn__ON__Attrib_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_34_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_46_0 = 0, count_inh__ON__AttribName_c = 0, count_syn__ON__AttribName_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 = 0;

/**
 * Counters for the asm nonterminals and productions. The synthesized counters of
 * SimpleAsmStatement_c, Asm_Statement_c, AsmArgument_c, AsmClobbers_c, AsmOperands_c and
 * AsmOperand_c each reach 1. Asm_Starter_c's counters and every local counter on this line stay at
 * zero in this class.
 */
public static int count_inh__ON__SimpleAsmStatement_c = 0, count_syn__ON__SimpleAsmStatement_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_11_0 = 0, count_inh__ON__Asm_Statement_c = 0, count_syn__ON__Asm_Statement_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_16_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_25_0 = 0, count_inh__ON__Asm_Starter_c = 0, count_syn__ON__Asm_Starter_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_32_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_36_0 = 0, count_inh__ON__AsmArgument_c = 0, count_syn__ON__AsmArgument_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_41_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_47_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_53_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_59_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_65_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_71_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_89_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_95_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_101_0 = 0, count_inh__ON__AsmClobbers_c = 0, count_syn__ON__AsmClobbers_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_110_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_112_0 = 0, count_inh__ON__AsmOperands_c = 0, count_syn__ON__AsmOperands_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_117_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_119_0 = 0, count_inh__ON__AsmOperand_c = 0, count_syn__ON__AsmOperand_c = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_124_0 = 0, count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_126_0 = 0;


/**
 * A shared node that the static block sets to common.TopNode.singleton. Being final, it can only
 * be assigned there, and only once.
 */
static final common.DecoratedNode context;

 static {
{	
// Attribute slot indices are handed out from the per-node counters above.
edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_46_6_lastExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_44_0 = count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_44_0++;
// Each assignment copies the counter's current value into the constant and then bumps the counter.
// For example, count_syn__ON__MemberDesignator_c is 0, so this constant becomes 0 and the counter
// becomes 1. A second synthesized attribute on the same nonterminal would get slot 1. Java runs
// static field initializers and static blocks in the order they are written, so the counters above
// already hold their starting values when this block reads them.
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c = count_syn__ON__MemberDesignator_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_NestedFunctionDefinition_c = count_syn__ON__NestedFunctionDefinition_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c = count_syn__ON__InitialNestedFunctionDefinition_c++;
// Uses the inherited counter, not the synthesized one bumped just above. The value is 0, and the
// counter ends at 1.
edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_InitialNestedFunctionDefinition_c = count_inh__ON__InitialNestedFunctionDefinition_c++;
// Two locals of one production share a counter: bt gets 0 here and specialSpecifiers gets 1 on the
// next line, leaving the counter at 2. Swapping these two lines would swap their slots.
edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_106_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_101_0 = count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_101_0++;
edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_109_6_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_101_0 = count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_101_0++;
// The productions 358_0 and 366_0 each draw from their own counter, so both bt locals get slot 0.
// setupInheritedAttributes uses these exact values to place the Lazy arrays and the local names.
edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_362_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0 = count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_358_0++;
edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_370_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0 = count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_366_0++;
// Each attribute-list nonterminal has its own synthesized counter, so every constant in this group
// is 0, and every counter ends at 1.
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c = count_syn__ON__Attributes_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attribute_c = count_syn__ON__Attribute_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c = count_syn__ON__AttributeList_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attrib_c = count_syn__ON__Attrib_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttribName_c = count_syn__ON__AttribName_c++;
// The asm nonterminals follow the same rule: slot 0 each, with each counter left at 1.
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_SimpleAsmStatement_c = count_syn__ON__SimpleAsmStatement_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Asm_Statement_c = count_syn__ON__Asm_Statement_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c = count_syn__ON__AsmArgument_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c = count_syn__ON__AsmClobbers_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c = count_syn__ON__AsmOperands_c++;
silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c = count_syn__ON__AsmOperand_c++;
// Assigned last in the block. The final field gets its one permitted assignment here, from
// common.TopNode.singleton.
context = common.TopNode.singleton;
}

}
}
