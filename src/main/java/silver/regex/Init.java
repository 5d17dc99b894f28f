/*
 * Sets up the regex grammar in three phases, initAllStatics, init and postInit, each guarded by
 * its own flag so it runs once. Each phase first runs the same phase of the core and
 * pretty-printing grammars. Loading the class claims five synthesized slot indices on Regex from a
 * shared counter. init records each slot's name, installs default equations for Regex, and then
 * installs and registers each production's equations. postInit registers which attributes occur on
 * Regex, by name and slot index.
 */
package silver.regex;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:regex, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before its phase does any work, so a call that comes back round while the
	 * phase is running returns at once instead of repeating it.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// No slots of this grammar are claimed here, because loading the class already took them
		// from the counters below.
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Slot names are written before the used grammars' init runs, and this grammar's equations
		// are installed only after it.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		// Each call pairs the Regex nonterminal's name and an attribute name with that attribute's
		// slot index. These are the same five slots named in setupInheritedAttributes.
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:langutil:pp", silver_langutil_pp__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:altPP", silver_regex_altPP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:basePP", silver_regex_basePP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:classPP", silver_regex_classPP__ON__silver_regex_Regex);
		RTTIManager.registerOccurs("silver:regex:Regex", "silver:regex:seqPP", silver_regex_seqPP__ON__silver_regex_Regex);
	}

	private static void setupInheritedAttributes() {
		// Fills the nonterminal's name table, indexed by slot, with the full name of each
		// synthesized attribute claimed below.
		silver.regex.NRegex.occurs_syn[silver_langutil_pp__ON__silver_regex_Regex] = "silver:langutil:pp";
		silver.regex.NRegex.occurs_syn[silver_regex_altPP__ON__silver_regex_Regex] = "silver:regex:altPP";
		silver.regex.NRegex.occurs_syn[silver_regex_basePP__ON__silver_regex_Regex] = "silver:regex:basePP";
		silver.regex.NRegex.occurs_syn[silver_regex_classPP__ON__silver_regex_Regex] = "silver:regex:classPP";
		silver.regex.NRegex.occurs_syn[silver_regex_seqPP__ON__silver_regex_Regex] = "silver:regex:seqPP";
	}

	private static void initProductionAttributeDefinitions() {
		// Regex is registered before its defaults and any production's equations are installed.
		RTTIManager.registerNonterminal(NRegex.nonterminalton);
		// Without an equation of its own, a regex prints at each precedence level as at the next
		// tighter one, and at the tightest (basePP) in parentheses; it is not a character class.
		NRegex.defaultSynthesizedAttributes[silver_langutil_pp__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.synthesized(silver_regex_altPP__ON__silver_regex_Regex);
			}
		};
		NRegex.defaultSynthesizedAttributes[silver_regex_altPP__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.synthesized(silver_regex_seqPP__ON__silver_regex_Regex);
			}
		};
		NRegex.defaultSynthesizedAttributes[silver_regex_seqPP__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.synthesized(silver_regex_basePP__ON__silver_regex_Regex);
			}
		};
		NRegex.defaultSynthesizedAttributes[silver_regex_basePP__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The node's pp is passed lazily, so parens gets it unevaluated. For a production
				// whose only precedence equation is altPP, pp falls through to altPP and basePP
				// wraps that text; an alt of a and b prints as (a|b) at base level.
				return silver.langutil.pp.Pparens.invoke(context.originCtx, context.contextSynthesizedLazy(silver_langutil_pp__ON__silver_regex_Regex));
			}
		};
		NRegex.defaultSynthesizedAttributes[silver_regex_classPP__ON__silver_regex_Regex] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// Because of this default, a production takes part in a character class only if it
				// gives its own classPP. Palt checks for a just value.
				return new silver.core.Pnothing(false);
			}
		};
		// Each production first installs its equations and is then registered by its prodleton,
		// nine productions in all.
		Palt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Palt.prodleton);
		Pchar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pchar.prodleton);
		Pepsilon.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pepsilon.prodleton);
		PnegChars.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnegChars.prodleton);
		Popt.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Popt.prodleton);
		Pplus.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pplus.prodleton);
		Pseq.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pseq.prodleton);
		Pstar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pstar.prodleton);
		PwildChar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildChar.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__Regex;
	public static int count_local__ON__silver_regex_alt;
	public static int count_local__ON__silver_regex_char;
	public static int count_local__ON__silver_regex_epsilon;
	public static int count_local__ON__silver_regex_negChars;
	public static int count_local__ON__silver_regex_opt;
	public static int count_local__ON__silver_regex_plus;
	public static int count_local__ON__silver_regex_regexLiteral;
	public static int count_local__ON__silver_regex_seq;
	public static int count_local__ON__silver_regex_star;
	public static int count_local__ON__silver_regex_wildChar;
	public static int count_syn__ON__Regex;

	/**
	 * Java runs these static initializers in textual order. If no slot was claimed before this
	 * class was set up, pp gets 0, altPP 1, basePP 2, classPP 3 and seqPP 4, and the counter ends
	 * at 5.
	 */
	public static final int silver_langutil_pp__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_altPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_basePP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_classPP__ON__silver_regex_Regex = count_syn__ON__Regex++;
	public static final int silver_regex_seqPP__ON__silver_regex_Regex = count_syn__ON__Regex++;

	static final DecoratedNode context = TopNode.singleton;
}
