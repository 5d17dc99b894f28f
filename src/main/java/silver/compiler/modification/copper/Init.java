/*
 * Sets up the copper grammar: it registers its terminals, nonterminals and productions with
 * RTTIManager and records the attributes that occur on LexerClassModifier, LexerClasses and
 * TerminalPrefixItems. Each attribute's slot is a static final int taken, when the class loads,
 * from a counter kept per nonterminal and per direction. setupInheritedAttributes writes the
 * attribute's name into that nonterminal's syn or inh table at the slot, and postInit passes the
 * same constant to registerOccurs. Every phase calls the concrete_syntax.ast, definition.core and
 * core grammars in that order.
 */
package silver.compiler.modification.copper;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:modification:copper, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls, so re-entering a phase that is already running
	 * returns at once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Only the dependencies are called here; this grammar's slot constants are already assigned
	 * when the class loads.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// This grammar's own attribute names are written before the dependencies' init, and its
		// terminals, nonterminals and productions are registered after it.
		setupInheritedAttributes();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.core.Init.postInit();
		// Occurrences are registered only after the dependencies' postInit has run. Each call
		// names the nonterminal, the attribute and the slot constant used in
		// setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:definition:core:grammarName", silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier);
		RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItems", "silver:compiler:modification:copper:isAllMarking", silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems);
		RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:modification:copper:lexerClassModifiers", silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier);
		RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClasses", "silver:compiler:modification:copper:lexerClasses", silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses);
		RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItems", "silver:compiler:modification:copper:prefixItemNames", silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems);
		RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:compiler:modification:copper:superClasses", silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier);
		// silver:langutil:unparse occurs on three nonterminals here and is registered once for
		// each of them, each time with that nonterminal's own slot constant.
		RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClassModifier", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier);
		RTTIManager.registerOccurs("silver:compiler:modification:copper:LexerClasses", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses);
		RTTIManager.registerOccurs("silver:compiler:modification:copper:TerminalPrefixItems", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems);
	}

	private static void setupInheritedAttributes() {
		// grammarName is the only attribute written into an occurs_inh table; the rest go into
		// occurs_syn tables.
		silver.compiler.modification.copper.NLexerClassModifier.occurs_inh[silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:definition:core:grammarName";
		silver.compiler.modification.copper.NTerminalPrefixItems.occurs_syn[silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems] = "silver:compiler:modification:copper:isAllMarking";
		silver.compiler.modification.copper.NLexerClassModifier.occurs_syn[silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:modification:copper:lexerClassModifiers";
		silver.compiler.modification.copper.NLexerClasses.occurs_syn[silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses] = "silver:compiler:modification:copper:lexerClasses";
		silver.compiler.modification.copper.NTerminalPrefixItems.occurs_syn[silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems] = "silver:compiler:modification:copper:prefixItemNames";
		silver.compiler.modification.copper.NLexerClassModifier.occurs_syn[silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:compiler:modification:copper:superClasses";
		// The three unparse writes use different constants because each nonterminal numbers its
		// own synthesized attributes.
		silver.compiler.modification.copper.NLexerClassModifier.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier] = "silver:langutil:unparse";
		silver.compiler.modification.copper.NLexerClasses.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses] = "silver:langutil:unparse";
		silver.compiler.modification.copper.NTerminalPrefixItems.occurs_syn[silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		// Terminals are registered first, then nonterminals, then productions.
		RTTIManager.registerTerminal(TExtends_kwd.terminalton);
		RTTIManager.registerTerminal(TIdLexerClassDcl_t.terminalton);
		RTTIManager.registerTerminal(TIdLexerClass_t.terminalton);
		RTTIManager.registerTerminal(TInsert_kwd.terminalton);
		RTTIManager.registerTerminal(TLayout_kwd.terminalton);
		RTTIManager.registerTerminal(TLexer_kwd.terminalton);
		RTTIManager.registerTerminal(TOver_t.terminalton);
		RTTIManager.registerTerminal(TParser_kwd.terminalton);
		RTTIManager.registerTerminal(TPluck_kwd.terminalton);
		RTTIManager.registerTerminal(TPrefer_t.terminalton);
		RTTIManager.registerTerminal(TPrefix_t.terminalton);
		RTTIManager.registerTerminal(TPrint_kwd.terminalton);
		RTTIManager.registerTerminal(TPushToken_kwd.terminalton);
		RTTIManager.registerTerminal(TSemantic_kwd.terminalton);
		RTTIManager.registerTerminal(TSeparator_kwd.terminalton);
		RTTIManager.registerTerminal(TSubmits_t.terminalton);
		RTTIManager.registerTerminal(TToken_kwd.terminalton);
		RTTIManager.registerNonterminal(NActionCode_c.nonterminalton);
		RTTIManager.registerNonterminal(NLexerClassList.nonterminalton);
		RTTIManager.registerNonterminal(NLexerClassModifier.nonterminalton);
		RTTIManager.registerNonterminal(NLexerClassModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NLexerClasses.nonterminalton);
		RTTIManager.registerNonterminal(NParserComponent.nonterminalton);
		RTTIManager.registerNonterminal(NParserComponentModifier.nonterminalton);
		RTTIManager.registerNonterminal(NParserComponentModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NParserComponents.nonterminalton);
		RTTIManager.registerNonterminal(NTermList.nonterminalton);
		RTTIManager.registerNonterminal(NTermPrecList.nonterminalton);
		RTTIManager.registerNonterminal(NTermPrecs.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalPrefix.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalPrefixItem.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalPrefixItems.nonterminalton);
		// For each production, its attribute definitions are initialised before its prodleton is
		// registered.
		PlexerClassListOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassListOne.prodleton);
		PlexerClassModifierExtends.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassModifierExtends.prodleton);
		PlexerClassesOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassesOne.prodleton);
		PnilTerminalPrefixItem.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilTerminalPrefixItem.prodleton);
		PtermPrecListOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrecListOne.prodleton);
		PtermPrecsOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrecsOne.prodleton);
		PlexerClassListMain.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassListMain.prodleton);
		PlexerClassListNull.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassListNull.prodleton);
		PlexerClasses.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClasses.prodleton);
		PtermPrecList.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrecList.prodleton);
		PtermPrecListNull.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrecListNull.prodleton);
		PtermPrecs.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrecs.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ActionCode_c;
	/**
	 * Counters come in three kinds: inherited and synthesized slots per nonterminal, and locals
	 * per production.
	 */
	public static int count_inh__ON__LexerClassList;
	public static int count_inh__ON__LexerClassModifier;
	public static int count_inh__ON__LexerClassModifiers;
	public static int count_inh__ON__LexerClasses;
	public static int count_inh__ON__ParserComponent;
	public static int count_inh__ON__ParserComponentModifier;
	public static int count_inh__ON__ParserComponentModifiers;
	public static int count_inh__ON__ParserComponents;
	public static int count_inh__ON__TermList;
	public static int count_inh__ON__TermPrecList;
	public static int count_inh__ON__TermPrecs;
	public static int count_inh__ON__TerminalPrefix;
	public static int count_inh__ON__TerminalPrefixItem;
	public static int count_inh__ON__TerminalPrefixItems;
	/**
	 * This class only declares the local counters; none of its initializers changes them.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassListMain;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassListNull;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassListOne;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassModifierExtends;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClasses;
	public static int count_local__ON__silver_compiler_modification_copper_lexerClassesOne;
	public static int count_local__ON__silver_compiler_modification_copper_nilTerminalPrefixItem;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecListOne;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecsOne;
	public static int count_syn__ON__ActionCode_c;
	public static int count_syn__ON__LexerClassList;
	public static int count_syn__ON__LexerClassModifier;
	public static int count_syn__ON__LexerClassModifiers;
	public static int count_syn__ON__LexerClasses;
	public static int count_syn__ON__ParserComponent;
	public static int count_syn__ON__ParserComponentModifier;
	public static int count_syn__ON__ParserComponentModifiers;
	public static int count_syn__ON__ParserComponents;
	public static int count_syn__ON__TermList;
	public static int count_syn__ON__TermPrecList;
	public static int count_syn__ON__TermPrecs;
	public static int count_syn__ON__TerminalPrefix;
	public static int count_syn__ON__TerminalPrefixItem;
	public static int count_syn__ON__TerminalPrefixItems;
	/**
	 * None of the slot constants below draws from these three local counters, so where they are
	 * declared does not affect any slot number.
	 */
	public static int count_local__ON__silver_compiler_modification_copper_termPrecList;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecListNull;
	public static int count_local__ON__silver_compiler_modification_copper_termPrecs;

	/**
	 * Slots are claimed in declaration order by post-increment. With the counters at zero,
	 * LexerClassModifier gets inh slot 0 for grammarName and syn slots 0, 1 and 2 for
	 * lexerClassModifiers, superClasses and unparse. TerminalPrefixItems gets syn slots 0, 1 and 2
	 * for isAllMarking, prefixItemNames and unparse. LexerClasses gets syn slots 0 and 1 for
	 * lexerClasses and unparse.
	 */
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_modification_copper_LexerClassModifier = count_inh__ON__LexerClassModifier++;
	public static final int silver_compiler_modification_copper_isAllMarking__ON__silver_compiler_modification_copper_TerminalPrefixItems = count_syn__ON__TerminalPrefixItems++;
	public static final int silver_compiler_modification_copper_lexerClassModifiers__ON__silver_compiler_modification_copper_LexerClassModifier = count_syn__ON__LexerClassModifier++;
	public static final int silver_compiler_modification_copper_lexerClasses__ON__silver_compiler_modification_copper_LexerClasses = count_syn__ON__LexerClasses++;
	public static final int silver_compiler_modification_copper_prefixItemNames__ON__silver_compiler_modification_copper_TerminalPrefixItems = count_syn__ON__TerminalPrefixItems++;
	public static final int silver_compiler_modification_copper_superClasses__ON__silver_compiler_modification_copper_LexerClassModifier = count_syn__ON__LexerClassModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifier = count_syn__ON__LexerClassModifier++;
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClasses = count_syn__ON__LexerClasses++;
	/**
	 * Starting from zero, this leaves the syn counters of TerminalPrefixItems and
	 * LexerClassModifier at 3 and that of LexerClasses at 2.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_copper_TerminalPrefixItems = count_syn__ON__TerminalPrefixItems++;

	static final DecoratedNode context = TopNode.singleton;
}
