/*
 * Registers the regex concrete-syntax grammar with the runtime type registry. Its static fields
 * claim syn slots for the ast and unparse attributes on five nonterminals. init writes those
 * attribute names into each nonterminal's occurs_syn array. It then registers five terminals,
 * seven nonterminals and nine productions, installing each production's definitions just before
 * its prodleton. postInit later records each of the ten attribute occurrences under the same slot
 * whose name init wrote. Every phase first forwards to silver.core and silver.regex.
 */
package silver.regex.concrete_syntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:regex:concrete_syntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before its phase forwards to other grammars, so a dependency that calls
	 * back into the same phase returns at once instead of recursing without end.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Only forwards to dependencies; this grammar's slots are claimed by the static field
		// initializers at the end of the class, which run as part of initializing the class.
		silver.core.Init.initAllStatics();
		silver.regex.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Names are written before the dependencies' init runs, while terminals, nonterminals and
		// productions are registered only after every dependency's init has returned.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.regex.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		// Dependencies' occurrences are recorded before this grammar's own.
		silver.core.Init.postInit();
		silver.regex.Init.postInit();
		// Each call pairs a nonterminal's full name with an attribute's full name and the slot
		// claimed for that pair, matching one of the names written into occurs_syn during init.
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:Regex", "silver:langutil:ast", silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexChar", "silver:langutil:ast", silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexItem", "silver:langutil:ast", silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexRepetition", "silver:langutil:ast", silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexSeq", "silver:langutil:ast", silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:Regex", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexChar", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexItem", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexRepetition", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition);
		RTTIManager.registerOccurs("silver:regex:concrete_syntax:RegexSeq", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq);
	}

	/**
	 * Only synthesized occurrences exist here, so only occurs_syn arrays are written, each indexed
	 * by the slot this class claimed for the pair.
	 */
	private static void setupInheritedAttributes() {
		// Slots are numbered per nonterminal: if no other grammar claimed a Regex slot first, ast
		// lands at index 0 of NRegex.occurs_syn and unparse at index 1.
		silver.regex.concrete_syntax.NRegex.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex] = "silver:langutil:ast";
		silver.regex.concrete_syntax.NRegexChar.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar] = "silver:langutil:ast";
		silver.regex.concrete_syntax.NRegexItem.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem] = "silver:langutil:ast";
		silver.regex.concrete_syntax.NRegexRepetition.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition] = "silver:langutil:ast";
		silver.regex.concrete_syntax.NRegexSeq.occurs_syn[silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq] = "silver:langutil:ast";
		silver.regex.concrete_syntax.NRegex.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex] = "silver:langutil:unparse";
		silver.regex.concrete_syntax.NRegexChar.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar] = "silver:langutil:unparse";
		silver.regex.concrete_syntax.NRegexItem.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem] = "silver:langutil:unparse";
		silver.regex.concrete_syntax.NRegexRepetition.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition] = "silver:langutil:unparse";
		silver.regex.concrete_syntax.NRegexSeq.occurs_syn[silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		// Terminals and nonterminals go in before any production, using the singleton factory each
		// class exposes.
		RTTIManager.registerTerminal(TChoice_t.terminalton);
		RTTIManager.registerTerminal(TEscapedChar_t.terminalton);
		RTTIManager.registerTerminal(TOptional_t.terminalton);
		RTTIManager.registerTerminal(TPlus_t.terminalton);
		RTTIManager.registerTerminal(TRegexChar_t.terminalton);
		RTTIManager.registerNonterminal(NRegex.nonterminalton);
		RTTIManager.registerNonterminal(NRegexChar.nonterminalton);
		// RegexCharSet and RegexCharSetItem are registered here but receive no ast or unparse slot
		// in this class, so postInit records no occurrence for them.
		RTTIManager.registerNonterminal(NRegexCharSet.nonterminalton);
		RTTIManager.registerNonterminal(NRegexCharSetItem.nonterminalton);
		RTTIManager.registerNonterminal(NRegexItem.nonterminalton);
		RTTIManager.registerNonterminal(NRegexRepetition.nonterminalton);
		RTTIManager.registerNonterminal(NRegexSeq.nonterminalton);
		PregexChar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexChar.prodleton);
		PregexChoice.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexChoice.prodleton);
		PregexEpsilon.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexEpsilon.prodleton);
		PregexEscapedChar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexEscapedChar.prodleton);
		PregexOnce.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexOnce.prodleton);
		PregexOptional.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexOptional.prodleton);
		PregexPlus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexPlus.prodleton);
		PregexSeq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexSeq.prodleton);
		PregexSeqOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PregexSeqOne.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__Regex;
	public static int count_inh__ON__RegexChar;
	public static int count_inh__ON__RegexCharSet;
	public static int count_inh__ON__RegexCharSetItem;
	public static int count_inh__ON__RegexItem;
	public static int count_inh__ON__RegexRepetition;
	public static int count_inh__ON__RegexSeq;
	/**
	 * No local or inherited counter of this grammar is advanced in this class; only the syn
	 * counters of Regex, RegexChar, RegexItem, RegexRepetition and RegexSeq are.
	 */
	public static int count_local__ON__silver_regex_concrete_syntax_regexChar;
	public static int count_local__ON__silver_regex_concrete_syntax_regexChoice;
	public static int count_local__ON__silver_regex_concrete_syntax_regexEpsilon;
	public static int count_local__ON__silver_regex_concrete_syntax_regexEscapedChar;
	public static int count_local__ON__silver_regex_concrete_syntax_regexOnce;
	public static int count_local__ON__silver_regex_concrete_syntax_regexOptional;
	public static int count_local__ON__silver_regex_concrete_syntax_regexPlus;
	public static int count_local__ON__silver_regex_concrete_syntax_regexSeq;
	public static int count_local__ON__silver_regex_concrete_syntax_regexSeqOne;
	public static int count_syn__ON__Regex;
	public static int count_syn__ON__RegexChar;
	public static int count_syn__ON__RegexCharSet;
	public static int count_syn__ON__RegexCharSetItem;
	public static int count_syn__ON__RegexItem;
	public static int count_syn__ON__RegexRepetition;
	public static int count_syn__ON__RegexSeq;

	/**
	 * Each slot is the counter's value before the post-increment, taken in textual order: starting
	 * from 0, the Regex ast slot is 0, the Regex unparse slot below is 1, and the counter ends at
	 * 2.
	 */
	public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_Regex = count_syn__ON__Regex++;
	/**
	 * Because slots are counted per nonterminal, the ast slots of RegexChar, RegexItem,
	 * RegexRepetition and RegexSeq are also each 0 from fresh counters, not 1 to 4.
	 */
	public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexChar = count_syn__ON__RegexChar++;
	public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexItem = count_syn__ON__RegexItem++;
	public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexRepetition = count_syn__ON__RegexRepetition++;
	public static final int silver_langutil_ast__ON__silver_regex_concrete_syntax_RegexSeq = count_syn__ON__RegexSeq++;
	public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_Regex = count_syn__ON__Regex++;
	public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexChar = count_syn__ON__RegexChar++;
	public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexItem = count_syn__ON__RegexItem++;
	public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexRepetition = count_syn__ON__RegexRepetition++;
	public static final int silver_langutil_unparse__ON__silver_regex_concrete_syntax_RegexSeq = count_syn__ON__RegexSeq++;

	/**
	 * Root decoration context, TopNode.singleton, kept as a package-visible constant.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
