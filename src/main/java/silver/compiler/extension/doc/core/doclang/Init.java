/*
 * Numbers this grammar's attribute slots and publishes them to the runtime. Each public static
 * final slot field takes the current value of a per-nonterminal counter and then increments it, so
 * slots are numbered in declaration order when the class is initialized. setupInheritedAttributes
 * writes each attribute's full name into its nonterminal's occurs_syn or occurs_inh array at that
 * slot. initProductionAttributeDefinitions registers the nonterminals, productions and terminals,
 * and postInit pairs every slot with its nonterminal and attribute names through
 * RTTIManager.registerOccurs. The 22 slot fields, 22 name writes and 22 registrations must stay in
 * step.
 */
package silver.compiler.extension.doc.core.doclang;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:doc:core:doclang, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set to true before the dependency grammars are called, so a grammar whose own
	 * phase calls back into this one finds the flag already set and returns at once instead of
	 * recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * In Java, calling any static method of this class first triggers its static initialization,
	 * which is where the slot fields below get their numbers; this method itself only reaches the
	 * dependency grammars.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.extension.doc.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Slot names are written before the dependency grammars initialize. This grammar's
		// nonterminals, productions and terminals are registered only after those calls return.
		setupInheritedAttributes();
		silver.compiler.extension.doc.core.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	/**
	 * The dependency grammars run their postInit first, so their occurrence registrations come
	 * before the ones below.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.extension.doc.core.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// Each call pairs a nonterminal's full name, an attribute's full name and the slot number
		// claimed below. An attribute that occurs on several nonterminals, such as body on four of
		// them, gets one call per nonterminal with that nonterminal's own slot number.
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentLines", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentPart", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart);
		// docEnv, indentBy, isForWhat, offsetLocation, paramNames and downDocConfig are registered
		// the same way as the synthesized attributes; their inherited kind shows only in
		// setupInheritedAttributes, which writes them into occurs_inh.
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:configArgs", silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:doclang:configArgs", silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:doclang:configArgs", silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:doEmit", silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:indentBy", silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:isForWhat", silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:offsetLocation", silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:otherBlocks", silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:doclang:otherBlocks", silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:doclang:otherBlocks", silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlock", "silver:compiler:extension:doc:core:doclang:paramBlocks", silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentBlocks", "silver:compiler:extension:doc:core:doclang:paramBlocks", silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclCommentStrictBlocks", "silver:compiler:extension:doc:core:doclang:paramBlocks", silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:doclang:paramNames", silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:downDocConfig", silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:compiler:extension:doc:core:upDocConfig", silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment);
		// errors carries the silver:langutil name but is registered here on DclComment, using the
		// synthesized slot this class claims for it.
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:doclang:DclComment", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment);
	}

	/**
	 * Records names for both synthesized and inherited slots. Synthesized names go into occurs_syn
	 * and inherited ones into occurs_inh of the nonterminal class, each at the slot number claimed
	 * for that pair. Each slot number must be below the length of the array it indexes, or the
	 * write throws ArrayIndexOutOfBoundsException.
	 */
	private static void setupInheritedAttributes() {
		// For example, if count_syn__ON__DclComment was 0 when this class initialized, body sits
		// at index 0 of NDclComment.occurs_syn, doEmit at 1, upDocConfig at 2 and errors at 3.
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:body";
		silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:body";
		silver.compiler.extension.doc.core.doclang.NDclCommentLines.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines] = "silver:compiler:extension:doc:core:body";
		silver.compiler.extension.doc.core.doclang.NDclCommentPart.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart] = "silver:compiler:extension:doc:core:body";
		// docEnv is the first inherited slot claimed on DclComment. With that counter starting at
		// 0, docEnv takes index 0 of occurs_inh, and indentBy, isForWhat, offsetLocation,
		// paramNames and downDocConfig follow at 1 to 5.
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:doclang:configArgs";
		silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:doclang:configArgs";
		silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:doclang:configArgs";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:doEmit";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:indentBy";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:isForWhat";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:offsetLocation";
		silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:doclang:otherBlocks";
		silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:doclang:otherBlocks";
		silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:doclang:otherBlocks";
		silver.compiler.extension.doc.core.doclang.NDclCommentBlock.occurs_syn[silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock] = "silver:compiler:extension:doc:core:doclang:paramBlocks";
		silver.compiler.extension.doc.core.doclang.NDclCommentBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks] = "silver:compiler:extension:doc:core:doclang:paramBlocks";
		silver.compiler.extension.doc.core.doclang.NDclCommentStrictBlocks.occurs_syn[silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks] = "silver:compiler:extension:doc:core:doclang:paramBlocks";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:doclang:paramNames";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:compiler:extension:doc:core:upDocConfig";
		silver.compiler.extension.doc.core.doclang.NDclComment.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment] = "silver:langutil:errors";
	}

	/**
	 * Registers the eight nonterminals first, then the six productions, then the seven terminals.
	 * Each production's own initProductionAttributeDefinitions runs before its prodleton is
	 * registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NConfigValue.nonterminalton);
		RTTIManager.registerNonterminal(NDclComment.nonterminalton);
		RTTIManager.registerNonterminal(NDclCommentBlock.nonterminalton);
		RTTIManager.registerNonterminal(NDclCommentBlocks.nonterminalton);
		RTTIManager.registerNonterminal(NDclCommentLines.nonterminalton);
		RTTIManager.registerNonterminal(NDclCommentPart.nonterminalton);
		RTTIManager.registerNonterminal(NDclCommentParts.nonterminalton);
		RTTIManager.registerNonterminal(NDclCommentStrictBlocks.nonterminalton);
		PcommentBlock.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcommentBlock.prodleton);
		PemptyDclComment.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PemptyDclComment.prodleton);
		PescapedAtPart.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PescapedAtPart.prodleton);
		PhideBlock.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PhideBlock.prodleton);
		PinitialCommentBlocks.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PinitialCommentBlocks.prodleton);
		PconfigBlockImplicitTrue.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconfigBlockImplicitTrue.prodleton);
		RTTIManager.registerTerminal(TConfig_t.terminalton);
		RTTIManager.registerTerminal(TEmptyDclComment_t.terminalton);
		RTTIManager.registerTerminal(TEmptyLines_t.terminalton);
		RTTIManager.registerTerminal(TEscapedAt_t.terminalton);
		RTTIManager.registerTerminal(THide_t.terminalton);
		RTTIManager.registerTerminal(TId_t.terminalton);
		RTTIManager.registerTerminal(TWhitespace_t.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ConfigValue;
	/**
	 * Inherited-slot counters. Only DclComment claims inherited slots in this class, six of them,
	 * so the others are left as they were.
	 */
	public static int count_inh__ON__DclComment;
	public static int count_inh__ON__DclCommentBlock;
	public static int count_inh__ON__DclCommentBlocks;
	public static int count_inh__ON__DclCommentLines;
	public static int count_inh__ON__DclCommentPart;
	public static int count_inh__ON__DclCommentParts;
	public static int count_inh__ON__DclCommentStrictBlocks;
	/**
	 * These are the same kind of counter that PdclCommentItem reads to size its local tables. No
	 * line in this class changes them.
	 */
	public static int count_local__ON__silver_compiler_extension_doc_core_doclang_commentBlock;
	public static int count_local__ON__silver_compiler_extension_doc_core_doclang_emptyDclComment;
	public static int count_local__ON__silver_compiler_extension_doc_core_doclang_escapedAtPart;
	public static int count_local__ON__silver_compiler_extension_doc_core_doclang_hideBlock;
	public static int count_local__ON__silver_compiler_extension_doc_core_doclang_initialCommentBlocks;
	/**
	 * Synthesized-slot counters. After the claims below, each has grown by the number of
	 * synthesized slots declared for its nonterminal: 4 for DclComment, 4 for DclCommentBlock, 3
	 * each for DclCommentBlocks and DclCommentStrictBlocks, 1 each for DclCommentLines and
	 * DclCommentPart, and 0 for ConfigValue and DclCommentParts.
	 */
	public static int count_syn__ON__ConfigValue;
	public static int count_syn__ON__DclComment;
	public static int count_syn__ON__DclCommentBlock;
	public static int count_syn__ON__DclCommentBlocks;
	public static int count_syn__ON__DclCommentLines;
	public static int count_syn__ON__DclCommentPart;
	public static int count_syn__ON__DclCommentParts;
	public static int count_syn__ON__DclCommentStrictBlocks;
	public static int count_local__ON__silver_compiler_extension_doc_core_doclang_configBlockImplicitTrue;

	/**
	 * Post-increment returns the counter's value before adding one, so each field keeps the slot
	 * it claimed and the counter moves on to the next free number. Static initializers run in
	 * textual order, so reordering these lines renumbers the slots and changes every index used
	 * above.
	 */
	public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
	/**
	 * DclCommentBlock claims four synthesized slots in this order: body, configArgs, otherBlocks,
	 * paramBlocks. Starting from 0, they get 0, 1, 2 and 3.
	 */
	public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
	/**
	 * DclCommentLines and DclCommentPart each claim only body, which takes whatever their counter
	 * held; each counter then rises by one.
	 */
	public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentLines = count_syn__ON__DclCommentLines++;
	public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart = count_syn__ON__DclCommentPart++;
	/**
	 * Inherited slots use the count_inh counters, a numbering separate from the synthesized one,
	 * so docEnv and body can both hold 0 on DclComment without sharing an array.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
	/**
	 * DclCommentBlocks and DclCommentStrictBlocks claim configArgs, otherBlocks and paramBlocks in
	 * the same order, so if their counters start equal, the two get matching slot numbers.
	 */
	public static final int silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_syn__ON__DclCommentBlocks++;
	public static final int silver_compiler_extension_doc_core_doclang_configArgs__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_syn__ON__DclCommentStrictBlocks++;
	public static final int silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_indentBy__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_isForWhat__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_offsetLocation__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
	public static final int silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_syn__ON__DclCommentBlocks++;
	public static final int silver_compiler_extension_doc_core_doclang_otherBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_syn__ON__DclCommentStrictBlocks++;
	public static final int silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlock = count_syn__ON__DclCommentBlock++;
	public static final int silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentBlocks = count_syn__ON__DclCommentBlocks++;
	public static final int silver_compiler_extension_doc_core_doclang_paramBlocks__ON__silver_compiler_extension_doc_core_doclang_DclCommentStrictBlocks = count_syn__ON__DclCommentStrictBlocks++;
	public static final int silver_compiler_extension_doc_core_doclang_paramNames__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_inh__ON__DclComment++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;
	/**
	 * This is the last synthesized claim on DclComment, so it takes the highest of its four
	 * synthesized slots.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment = count_syn__ON__DclComment++;

	/**
	 * Set once from TopNode.singleton during class initialization and never reassigned; visible to
	 * other classes in this package.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
