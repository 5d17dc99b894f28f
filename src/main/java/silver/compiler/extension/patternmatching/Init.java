/*
 * Runs one grammar's start-up in three phases and holds the slot indices its attributes use. Slots
 * are claimed while the class itself is being initialized, when the static final fields below
 * post-increment the shared counters. initAllStatics only cascades to the four grammars this one
 * depends on. init writes each slot's attribute name into NPattern's and NAbstractMatchRule's name
 * arrays, runs the dependencies' init, then registers this grammar's nonterminals, productions and
 * terminals. postInit runs the dependencies' postInit and then records every attribute occurrence
 * with RTTIManager under the same slot constants.
 */
package silver.compiler.extension.patternmatching;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:patternmatching, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * One guard flag per phase. Each flag is set before any dependency is called, so if a
	 * dependency's start-up calls back into this Init during the same phase, the call returns at
	 * once instead of recursing without end.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Only sets the flag and cascades. This grammar's slots are not claimed here: calling any
	 * static method first initializes the class, so the slot constants below already have their
	 * numbers by the time this body runs.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// The dependencies are visited in the same fixed order in all three phases:
		// definition.core, core, langutil, then definition.type.
		silver.compiler.definition.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// The name arrays are filled before any dependency's init runs in this phase, and each
		// entry goes at the index of its slot constant.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		silver.compiler.definition.type.Init.init();
		// Nonterminals, productions and terminals are registered only after every dependency's
		// init has returned.
		initProductionAttributeDefinitions();
	}

	/**
	 * Registers fifteen occurrences, fourteen on Pattern and one on AbstractMatchRule. Each call
	 * pairs the nonterminal's full name, the attribute's full name and the slot constant that
	 * setupInheritedAttributes also uses, so the registered index and the name array agree for
	 * every attribute.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		// These calls start only after all four dependencies' postInit calls have returned.
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:definition:core:frame", silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:definition:env:config", silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:definition:env:env", silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:AbstractMatchRule", "silver:compiler:extension:patternmatching:headPattern", silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:isBoolPattern", silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:isListPattern", silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:isPrimitivePattern", silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternIsVariable", silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternSortKey", silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternSubPatternList", silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternVarEnv", silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternVariableName", silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:extension:patternmatching:patternVars", silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern);
		RTTIManager.registerOccurs("silver:compiler:extension:patternmatching:Pattern", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern);
	}

	/**
	 * Fills both occurs_inh and occurs_syn, not only inherited ones: the entry at each slot index
	 * gets the attribute's full name. The array must match the counter the slot was drawn from,
	 * inherited slots into occurs_inh and synthesized slots into occurs_syn. Otherwise one slot
	 * number would carry two names and the other slot would carry none.
	 */
	private static void setupInheritedAttributes() {
		// frame, config and env are inherited on Pattern, so their slots come from
		// count_inh__ON__Pattern and go into occurs_inh.
		silver.compiler.extension.patternmatching.NPattern.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:core:frame";
		silver.compiler.extension.patternmatching.NPattern.occurs_inh[silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:env:config";
		silver.compiler.extension.patternmatching.NPattern.occurs_inh[silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:definition:env:env";
		// The only entry written for AbstractMatchRule. Every other line here writes into
		// NPattern's arrays.
		silver.compiler.extension.patternmatching.NAbstractMatchRule.occurs_syn[silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule] = "silver:compiler:extension:patternmatching:headPattern";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:isBoolPattern";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:isListPattern";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:isPrimitivePattern";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternIsVariable";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternSortKey";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternSubPatternList";
		// patternVarEnv sits among synthesized entries but its slot was drawn from the inherited
		// counter, so it belongs in occurs_inh.
		silver.compiler.extension.patternmatching.NPattern.occurs_inh[silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternVarEnv";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternVariableName";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:compiler:extension:patternmatching:patternVars";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:langutil:errors";
		silver.compiler.extension.patternmatching.NPattern.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern] = "silver:langutil:unparse";
	}

	/**
	 * Registers seven nonterminals first, then fifteen productions, then five terminals. For each
	 * production, its attribute definitions are installed immediately before its prodleton is
	 * handed to RTTIManager.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NAbstractMatchRule.nonterminalton);
		RTTIManager.registerNonterminal(NMRuleList.nonterminalton);
		RTTIManager.registerNonterminal(NMatchRule.nonterminalton);
		RTTIManager.registerNonterminal(NNamedPattern.nonterminalton);
		RTTIManager.registerNonterminal(NNamedPatternList.nonterminalton);
		RTTIManager.registerNonterminal(NPattern.nonterminalton);
		RTTIManager.registerNonterminal(NPatternList.nonterminalton);
		// The define-then-register pair is repeated for every production below. For PcaseExpr the
		// define step is an empty method.
		PerrorPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PerrorPattern.prodleton);
		PfalsePattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfalsePattern.prodleton);
		PfltPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfltPattern.prodleton);
		PcaseExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcaseExpr.prodleton);
		PcaseExpr_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PcaseExpr_c.prodleton);
		PmRuleList_cons.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmRuleList_cons.prodleton);
		PmRuleList_one.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmRuleList_one.prodleton);
		PmatchRule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmatchRule.prodleton);
		PmatchRule_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmatchRule_c.prodleton);
		PpatternList_more.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternList_more.prodleton);
		PpatternList_nil.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternList_nil.prodleton);
		PpatternList_one.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpatternList_one.prodleton);
		PprodAppPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodAppPattern.prodleton);
		PvarPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarPattern.prodleton);
		PwildcPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildcPattern.prodleton);
		// The terminals are registered last and have no definition step.
		RTTIManager.registerTerminal(TArrow_kwd.terminalton);
		RTTIManager.registerTerminal(TCase_kwd.terminalton);
		RTTIManager.registerTerminal(TOf_kwd.terminalton);
		RTTIManager.registerTerminal(TOpt_Vbar_t.terminalton);
		RTTIManager.registerTerminal(TVbar_kwd.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__AbstractMatchRule;
	public static int count_inh__ON__MRuleList;
	public static int count_inh__ON__MatchRule;
	public static int count_inh__ON__NamedPattern;
	public static int count_inh__ON__NamedPatternList;
	public static int count_inh__ON__Pattern;
	public static int count_inh__ON__PatternList;
	/**
	 * One local-attribute counter per production. PcaseExpr sizes its local arrays from its
	 * counter. This class never increments any of them, so each stays at 0 unless code outside
	 * this class raises it.
	 */
	public static int count_local__ON__silver_compiler_extension_patternmatching_caseExpr;
	public static int count_local__ON__silver_compiler_extension_patternmatching_caseExpr_c;
	public static int count_local__ON__silver_compiler_extension_patternmatching_errorPattern;
	public static int count_local__ON__silver_compiler_extension_patternmatching_exprFromName;
	public static int count_local__ON__silver_compiler_extension_patternmatching_falsePattern;
	public static int count_local__ON__silver_compiler_extension_patternmatching_fltPattern;
	public static int count_local__ON__silver_compiler_extension_patternmatching_mRuleList_cons;
	public static int count_local__ON__silver_compiler_extension_patternmatching_mRuleList_one;
	public static int count_local__ON__silver_compiler_extension_patternmatching_matchRule;
	public static int count_local__ON__silver_compiler_extension_patternmatching_matchRule_c;
	public static int count_local__ON__silver_compiler_extension_patternmatching_patternList_more;
	public static int count_local__ON__silver_compiler_extension_patternmatching_patternList_nil;
	public static int count_local__ON__silver_compiler_extension_patternmatching_patternList_one;
	public static int count_local__ON__silver_compiler_extension_patternmatching_prodAppPattern;
	public static int count_local__ON__silver_compiler_extension_patternmatching_varPattern;
	public static int count_local__ON__silver_compiler_extension_patternmatching_wildcPattern;
	/**
	 * Synthesized counters. Only the Pattern and AbstractMatchRule counters are advanced in this
	 * class, by the slot constants below.
	 */
	public static int count_syn__ON__AbstractMatchRule;
	public static int count_syn__ON__MRuleList;
	public static int count_syn__ON__MatchRule;
	public static int count_syn__ON__NamedPattern;
	public static int count_syn__ON__NamedPatternList;
	public static int count_syn__ON__Pattern;
	public static int count_syn__ON__PatternList;

	/**
	 * Each constant takes the current counter value and then increments it, in textual order,
	 * during class initialization. If the counters start at 0, Pattern's inherited slots are frame
	 * 0, config 1, env 2 and patternVarEnv 3, leaving the count at 4. Its synthesized slots run
	 * from isBoolPattern 0 to unparse 9, leaving the count at 10. Reordering these declarations
	 * renumbers the slots.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	/**
	 * headPattern gets AbstractMatchRule's next synthesized slot, 0 if its counter starts at 0.
	 */
	public static final int silver_compiler_extension_patternmatching_headPattern__ON__silver_compiler_extension_patternmatching_AbstractMatchRule = count_syn__ON__AbstractMatchRule++;
	public static final int silver_compiler_extension_patternmatching_isBoolPattern__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_isListPattern__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_isPrimitivePattern__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_patternIsVariable__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_patternSortKey__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_patternSubPatternList__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	/**
	 * Drawn from the inherited counter even though it sits among synthesized slots, so it takes
	 * the next inherited number after env, not the next synthesized one.
	 */
	public static final int silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern = count_inh__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_patternVariableName__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_compiler_extension_patternmatching_patternVars__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	/**
	 * errors and unparse are full names from langutil, yet their slots are drawn from this
	 * grammar's Pattern counter.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_patternmatching_Pattern = count_syn__ON__Pattern++;

	static final DecoratedNode context = TopNode.singleton;
}
