/*
 * Brings up this grammar's runtime metadata in three phases, each guarded by a static flag so it
 * runs at most once. Loading the class claims synthesized slots on RegExpr and ParserSpec from
 * this class's own counters. init writes those attribute names into the nonterminals' occurs
 * tables before running the dependencies' init, then registers terminals, nonterminals and the
 * regExpr production. postInit runs the dependencies' postInit and then records each occurrence
 * with RTTIManager.
 */
package silver.compiler.definition.concrete_syntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:definition:concrete_syntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before any dependency is called, so a chain of grammars that calls back
	 * into this Init returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Dependencies run in the order env, core, langutil.pp, regex, which fixes the order in
		// which their statics are set up.
		silver.compiler.definition.env.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Names go into the occurs_syn arrays before the dependencies' init runs; the indices are
		// already fixed, since they were assigned when this class loaded.
		setupInheritedAttributes();
		silver.compiler.definition.env.Init.init();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.regex.Init.init();
		// This grammar's registrations come only after every dependency has finished its init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.env.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.regex.Init.postInit();
		// Each occurrence pairs a nonterminal's full name with an attribute's full name and its
		// slot index; fullName and unparse carry the names of other grammars but take slots on
		// this grammar's nonterminals.
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:easyName", silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:compiler:definition:concrete_syntax:terminalRegExprSpec", silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ParserSpec", "silver:compiler:definition:env:fullName", silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:RegExpr", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr);
	}

	private static void setupInheritedAttributes() {
		silver.compiler.definition.concrete_syntax.NRegExpr.occurs_syn[silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:compiler:definition:concrete_syntax:easyName";
		silver.compiler.definition.concrete_syntax.NRegExpr.occurs_syn[silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:compiler:definition:concrete_syntax:terminalRegExprSpec";
		silver.compiler.definition.concrete_syntax.NParserSpec.occurs_syn[silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec] = "silver:compiler:definition:env:fullName";
		silver.compiler.definition.concrete_syntax.NRegExpr.occurs_syn[silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr] = "silver:langutil:unparse";
	}

	/**
	 * Terminals first, then nonterminals, then the single production, whose equations are
	 * installed before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TIgnore_kwd.terminalton);
		RTTIManager.registerTerminal(TLeft_kwd.terminalton);
		RTTIManager.registerTerminal(TMarking_kwd.terminalton);
		RTTIManager.registerTerminal(TNamed_kwd.terminalton);
		RTTIManager.registerTerminal(TNone_kwd.terminalton);
		RTTIManager.registerTerminal(TOperator_kwd.terminalton);
		RTTIManager.registerTerminal(TPrecedence_kwd.terminalton);
		RTTIManager.registerTerminal(TRegexSlash_t.terminalton);
		RTTIManager.registerTerminal(TRepeatProb_kwd.terminalton);
		RTTIManager.registerTerminal(TRight_kwd.terminalton);
		RTTIManager.registerNonterminal(NParserSpec.nonterminalton);
		RTTIManager.registerNonterminal(NProductionModifier.nonterminalton);
		RTTIManager.registerNonterminal(NProductionModifierList.nonterminalton);
		RTTIManager.registerNonterminal(NProductionModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NRegExpr.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalKeywordModifier.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalModifier.nonterminalton);
		RTTIManager.registerNonterminal(NTerminalModifiers.nonterminalton);
		PregExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregExpr.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ParserSpec;
	public static int count_inh__ON__ProductionModifier;
	public static int count_inh__ON__ProductionModifierList;
	public static int count_inh__ON__ProductionModifiers;
	public static int count_inh__ON__RegExpr;
	public static int count_inh__ON__TerminalKeywordModifier;
	public static int count_inh__ON__TerminalModifier;
	public static int count_inh__ON__TerminalModifiers;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_regExpr;
	public static int count_syn__ON__ParserSpec;
	public static int count_syn__ON__ProductionModifier;
	public static int count_syn__ON__ProductionModifierList;
	public static int count_syn__ON__ProductionModifiers;
	public static int count_syn__ON__RegExpr;
	public static int count_syn__ON__TerminalKeywordModifier;
	public static int count_syn__ON__TerminalModifier;
	public static int count_syn__ON__TerminalModifiers;

	/**
	 * Slots are numbered in declaration order: when nothing else has claimed the counters first,
	 * easyName gets RegExpr synthesized slot 0, terminalRegExprSpec 1 and unparse 2, while
	 * fullName gets ParserSpec slot 0.
	 */
	public static final int silver_compiler_definition_concrete_syntax_easyName__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	public static final int silver_compiler_definition_concrete_syntax_terminalRegExprSpec__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_concrete_syntax_ParserSpec = count_syn__ON__ParserSpec++;
	/**
	 * The increment leaves count_syn__ON__RegExpr at 3 in that case, and NRegExpr sizes its
	 * synthesized tables from that count.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_concrete_syntax_RegExpr = count_syn__ON__RegExpr++;

	static final DecoratedNode context = TopNode.singleton;
}
