/*
 * Most of the work is slot numbering: the static final ints at the end post-increment counters,
 * both this grammar's and silver.compiler.extension.data.Init's DataConstructor counters, when the
 * class is initialized, so declaration order fixes each number. init then writes attribute names
 * into other classes' occurs tables at those numbers and registers terminals, nonterminals and
 * productions, and postInit passes the same numbers to RTTIManager.registerOccurs. Each phase
 * method is guarded by its own flag.
 */
package silver.compiler.extension.doc.core;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:doc:core, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before any dependency phase runs, so if a dependency calls back into this
	 * grammar's same phase, the call returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling these static methods forces each dependency's Init class to initialize, which runs
	 * its slot-claiming field initializers before any later phase reads its counters.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.extension.data.Init.initAllStatics();
		silver.compiler.extension.doc.core.doclang.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Runs before the dependencies' init calls; the slot indexes it uses are this class's
		// static finals, already assigned because class initialization finishes before any of its
		// methods run.
		setupInheritedAttributes();
		silver.compiler.definition.env.Init.init();
		silver.compiler.extension.data.Init.init();
		silver.compiler.extension.doc.core.doclang.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		// Production definitions are installed only after all dependency grammars have finished
		// init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.extension.data.Init.postInit();
		silver.compiler.extension.doc.core.doclang.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// Each call passes the nonterminal name, the attribute name and the slot index claimed
		// below for that exact pair; a mismatched index would register the attribute under another
		// slot.
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:body", silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem);
		// docEnv and downDocConfig take inherited slot numbers on DataConstructor, the other
		// DataConstructor attributes take synthesized ones, matching the counters used in their
		// initializers.
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docEnv", silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docErrors", silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docForName", silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:docNames", silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docUnparse", silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:doclang:doEmit", silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:docs", silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:downDocConfig", silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:DocConfigSetting", "silver:compiler:extension:doc:core:fileScope", silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:loc", silver_compiler_extension_doc_core_loc__ON__silver_compiler_extension_doc_core_CommentItem);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:stub", silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem);
		RTTIManager.registerOccurs("silver:compiler:extension:doc:core:CommentItem", "silver:compiler:extension:doc:core:undocNames", silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem);
		RTTIManager.registerOccurs("silver:compiler:extension:data:DataConstructor", "silver:compiler:extension:doc:core:upDocConfig", silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor);
	}

	private static void setupInheritedAttributes() {
		// Names the local slot in PdocumentedConstructor's occurs_local table; of the three locals
		// only parsed also gets an inherited-attribute array, sized by DclComment's inherited
		// attribute count.
		silver.compiler.extension.doc.core.PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:53:2:parsed";
		silver.compiler.extension.doc.core.PdocumentedConstructor.localInheritedAttributes[silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor] = new Lazy[silver.compiler.extension.doc.core.doclang.NDclComment.num_inh_attrs];
		silver.compiler.extension.doc.core.PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_65_2_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:65:2:realDclDocs";
		silver.compiler.extension.doc.core.PdocumentedConstructor.occurs_local[silver_compiler_extension_doc_core_DataDcl_sv_66_2_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor] = "silver:compiler:extension:doc:core:documentedConstructor:local:silver:compiler:extension:doc:core:DataDcl_sv:66:2:isDoubleComment";
		// Writes each attribute's full name into the occurs_syn or occurs_inh table of the
		// nonterminal it is placed on, at the slot claimed for it, with syn or inh matching the
		// counter that slot came from.
		silver.compiler.extension.doc.core.NCommentItem.occurs_syn[silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:body";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docEnv";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docErrors";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docForName";
		silver.compiler.extension.doc.core.NCommentItem.occurs_syn[silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:docNames";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docUnparse";
		silver.compiler.extension.doc.core.NCommentItem.occurs_syn[silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:doclang:doEmit";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:docs";
		silver.compiler.extension.data.NDataConstructor.occurs_inh[silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:downDocConfig";
		silver.compiler.extension.doc.core.NDocConfigSetting.occurs_syn[silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting] = "silver:compiler:extension:doc:core:fileScope";
		silver.compiler.extension.doc.core.NCommentItem.occurs_syn[silver_compiler_extension_doc_core_loc__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:loc";
		silver.compiler.extension.doc.core.NCommentItem.occurs_syn[silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:stub";
		silver.compiler.extension.doc.core.NCommentItem.occurs_syn[silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem] = "silver:compiler:extension:doc:core:undocNames";
		silver.compiler.extension.data.NDataConstructor.occurs_syn[silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor] = "silver:compiler:extension:doc:core:upDocConfig";
	}

	private static void initProductionAttributeDefinitions() {
		// Terminals and nonterminals are registered first; then each production has its
		// definitions installed before its prodleton is registered.
		RTTIManager.registerTerminal(TAtSign_t.terminalton);
		RTTIManager.registerTerminal(TDocComment_t.terminalton);
		RTTIManager.registerNonterminal(NCommentItem.nonterminalton);
		RTTIManager.registerNonterminal(NDocConfigSetting.nonterminalton);
		RTTIManager.registerNonterminal(NDocDclInfo.nonterminalton);
		PdocumentedConsDataConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdocumentedConsDataConstructor.prodleton);
		PdocumentedConstructor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdocumentedConstructor.prodleton);
		PgrammarNoDocsConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarNoDocsConfig.prodleton);
		PgrammarTitleConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarTitleConfig.prodleton);
		PgrammarWeightConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PgrammarWeightConfig.prodleton);
		PsplitConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsplitConfig.prodleton);
		PstandaloneDclCommentItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstandaloneDclCommentItem.prodleton);
		PtitleConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtitleConfig.prodleton);
		PweightConfig.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PweightConfig.prodleton);
		PdclCommentItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdclCommentItem.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__CommentItem;
	/**
	 * Starts at the int default of 0; each post-increment in a field initializer below takes the
	 * current value as a slot number and moves the counter past it.
	 */
	public static int count_inh__ON__DocConfigSetting;
	public static int count_inh__ON__DocDclInfo;
	public static int count_local__ON__silver_compiler_extension_doc_core_dclCommentItem;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedConsDataConstructor;
	public static int count_local__ON__silver_compiler_extension_doc_core_documentedConstructor;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarNoDocsConfig;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarTitleConfig;
	public static int count_local__ON__silver_compiler_extension_doc_core_grammarWeightConfig;
	public static int count_local__ON__silver_compiler_extension_doc_core_lastPart;
	public static int count_local__ON__silver_compiler_extension_doc_core_makeStub;
	public static int count_local__ON__silver_compiler_extension_doc_core_parseComment;
	public static int count_local__ON__silver_compiler_extension_doc_core_sanitizeAnchor;
	public static int count_local__ON__silver_compiler_extension_doc_core_splitConfig;
	public static int count_local__ON__silver_compiler_extension_doc_core_standaloneDclCommentItem;
	public static int count_local__ON__silver_compiler_extension_doc_core_titleConfig;
	public static int count_local__ON__silver_compiler_extension_doc_core_weightConfig;
	/**
	 * Six fields below claim CommentItem synthesized slots in declaration order: starting from 0
	 * with nothing claimed before, body gets 0, docNames 1, doEmit 2, loc 3, stub 4 and undocNames
	 * 5, leaving the counter at 6.
	 */
	public static int count_syn__ON__CommentItem;
	public static int count_syn__ON__DocConfigSetting;
	public static int count_syn__ON__DocDclInfo;

	/**
	 * The three documentedConstructor locals take 0, 1 and 2 in this order when the counter starts
	 * at 0, the same indexes used to name them in setupInheritedAttributes.
	 */
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_53_2_parsed__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_65_2_realDclDocs__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_DataDcl_sv_66_2_isDoubleComment__ON__silver_compiler_extension_doc_core_documentedConstructor = count_local__ON__silver_compiler_extension_doc_core_documentedConstructor++;
	public static final int silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	/**
	 * Reading data.Init's counter first initializes that class, so its own DataConstructor slots
	 * are claimed before these. If its inherited counter stands at m here, docEnv gets m and
	 * downDocConfig m+1; if the synthesized one stands at k, docErrors, docForName, docUnparse,
	 * docs and upDocConfig get k through k+4.
	 */
	public static final int silver_compiler_extension_doc_core_docEnv__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docErrors__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docForName__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_docNames__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_docUnparse__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_docs__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_downDocConfig__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_inh__ON__DataConstructor++;
	public static final int silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting = count_syn__ON__DocConfigSetting++;
	public static final int silver_compiler_extension_doc_core_loc__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_stub__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_undocNames__ON__silver_compiler_extension_doc_core_CommentItem = count_syn__ON__CommentItem++;
	public static final int silver_compiler_extension_doc_core_upDocConfig__ON__silver_compiler_extension_data_DataConstructor = silver.compiler.extension.data.Init.count_syn__ON__DataConstructor++;

	static final DecoratedNode context = TopNode.singleton;
}
