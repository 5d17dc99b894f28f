/*
 * Prepares the templating syntax grammar for use at run time. Loading the class runs the static
 * initializers at the bottom, which take synthesized-attribute slots for waterDoc and waterString
 * on SingleLineWater, SingleLineWaterItem and WaterItem by post-incrementing counters. init writes
 * the attribute names into the occurs_syn arrays at those slots, runs the init of silver.core and
 * silver.langutil.pp, then registers this grammar's terminals, nonterminals and productions with
 * RTTIManager. postInit runs the dependencies' postInit and then records the same six attribute
 * occurrences in RTTIManager. A repeated call to any phase returns immediately because of its
 * flag.
 */
package silver.compiler.extension.templating.syntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:templating:syntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the dependency calls, so if a dependency calls back into the same
	 * phase, that call returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Calling a static method here is also what first loads this class if nothing else has,
		// and that triggers the slot claims at the bottom.
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// This runs before the dependencies' init, and it needs only the slot constants, which
		// already exist once the class has loaded.
		setupInheritedAttributes();
		// Dependencies are initialized before this grammar registers anything, so their terminals
		// and nonterminals are registered first.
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
		// Each call pairs a nonterminal's full name with an attribute's full name and the slot
		// index claimed for that pair; these are the same six pairs that setupInheritedAttributes
		// writes into occurs_syn.
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWater", "silver:compiler:extension:templating:syntax:waterDoc", silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWaterItem", "silver:compiler:extension:templating:syntax:waterDoc", silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:WaterItem", "silver:compiler:extension:templating:syntax:waterDoc", silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWater", "silver:compiler:extension:templating:syntax:waterString", silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:SingleLineWaterItem", "silver:compiler:extension:templating:syntax:waterString", silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem);
		RTTIManager.registerOccurs("silver:compiler:extension:templating:syntax:WaterItem", "silver:compiler:extension:templating:syntax:waterString", silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem);
	}

	private static void setupInheritedAttributes() {
		// Storing the attribute's full name at its slot lets the nonterminal map a slot index back
		// to a name.
		silver.compiler.extension.templating.syntax.NSingleLineWater.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = "silver:compiler:extension:templating:syntax:waterDoc";
		silver.compiler.extension.templating.syntax.NSingleLineWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = "silver:compiler:extension:templating:syntax:waterDoc";
		silver.compiler.extension.templating.syntax.NWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem] = "silver:compiler:extension:templating:syntax:waterDoc";
		silver.compiler.extension.templating.syntax.NSingleLineWater.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater] = "silver:compiler:extension:templating:syntax:waterString";
		silver.compiler.extension.templating.syntax.NSingleLineWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem] = "silver:compiler:extension:templating:syntax:waterString";
		silver.compiler.extension.templating.syntax.NWaterItem.occurs_syn[silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem] = "silver:compiler:extension:templating:syntax:waterString";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TDoubleDollar.terminalton);
		RTTIManager.registerTerminal(TLiteralBackslash.terminalton);
		RTTIManager.registerTerminal(TLiteralBackslashN.terminalton);
		RTTIManager.registerNonterminal(NNonWater.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineTemplateString.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineTemplateStringBody.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineTemplateStringBodyItem.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineWater.nonterminalton);
		RTTIManager.registerNonterminal(NSingleLineWaterItem.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateString.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateStringBody.nonterminalton);
		RTTIManager.registerNonterminal(NTemplateStringBodyItem.nonterminalton);
		RTTIManager.registerNonterminal(NWater.nonterminalton);
		RTTIManager.registerNonterminal(NWaterItem.nonterminalton);
		// For each production, its equations are installed before its prodleton is registered, so
		// it is complete by the time it becomes visible to RTTIManager.
		PbodyOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbodyOne.prodleton);
		PitemEscape.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PitemEscape.prodleton);
		PsingleLineItemWaterEscape.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineItemWaterEscape.prodleton);
		PsingleLineTemplateStringEmpty.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineTemplateStringEmpty.prodleton);
		PsingleLineWaterDollar.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineWaterDollar.prodleton);
		PsingleLineWaterNewline.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineWaterNewline.prodleton);
		PsingleLineWaterOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsingleLineWaterOne.prodleton);
		PwaterQuote.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterQuote.prodleton);
		PwaterTab.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwaterTab.prodleton);
		RTTIManager.registerTerminal(TLiteralQuote.terminalton);
		RTTIManager.registerTerminal(TLiteralTab.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__NonWater;
	/**
	 * Nothing in this class increments the inherited counters, so each one keeps Java's default of
	 * 0 unless another class adds to it.
	 */
	public static int count_inh__ON__SingleLineTemplateString;
	public static int count_inh__ON__SingleLineTemplateStringBody;
	public static int count_inh__ON__SingleLineTemplateStringBodyItem;
	public static int count_inh__ON__SingleLineWater;
	public static int count_inh__ON__SingleLineWaterItem;
	public static int count_inh__ON__TemplateString;
	public static int count_inh__ON__TemplateStringBody;
	public static int count_inh__ON__TemplateStringBodyItem;
	public static int count_inh__ON__Water;
	public static int count_inh__ON__WaterItem;
	/**
	 * The local counters are also never incremented here, so each production's local count is 0
	 * unless code elsewhere claims slots.
	 */
	public static int count_local__ON__silver_compiler_extension_templating_syntax_bodyOne;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_itemEscape;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineItemWaterEscape;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineTemplateStringEmpty;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterDollar;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterNewline;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_singleLineWaterOne;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterQuote;
	public static int count_local__ON__silver_compiler_extension_templating_syntax_waterTab;
	/**
	 * Of the synthesized counters, only those for SingleLineWater, SingleLineWaterItem and
	 * WaterItem are advanced by the claims below.
	 */
	public static int count_syn__ON__NonWater;
	public static int count_syn__ON__SingleLineTemplateString;
	public static int count_syn__ON__SingleLineTemplateStringBody;
	public static int count_syn__ON__SingleLineTemplateStringBodyItem;
	public static int count_syn__ON__SingleLineWater;
	public static int count_syn__ON__SingleLineWaterItem;
	public static int count_syn__ON__TemplateString;
	public static int count_syn__ON__TemplateStringBody;
	public static int count_syn__ON__TemplateStringBodyItem;
	public static int count_syn__ON__Water;
	public static int count_syn__ON__WaterItem;

	/**
	 * Static initializers run in textual order, and each post-increment returns the counter's
	 * value before adding one. If SingleLineWater's counter starts at 0, waterDoc takes slot 0 and
	 * the counter becomes 1. Then waterString takes slot 1 on the line below, leaving the counter
	 * at 2. SingleLineWaterItem and WaterItem follow the same pattern.
	 */
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWater = count_syn__ON__SingleLineWater++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem = count_syn__ON__SingleLineWaterItem++;
	public static final int silver_compiler_extension_templating_syntax_waterDoc__ON__silver_compiler_extension_templating_syntax_WaterItem = count_syn__ON__WaterItem++;
	/**
	 * Claimed after waterDoc on the same nonterminal, so waterString's slot is always exactly one
	 * higher than waterDoc's slot.
	 */
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWater = count_syn__ON__SingleLineWater++;
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_SingleLineWaterItem = count_syn__ON__SingleLineWaterItem++;
	public static final int silver_compiler_extension_templating_syntax_waterString__ON__silver_compiler_extension_templating_syntax_WaterItem = count_syn__ON__WaterItem++;

	static final DecoratedNode context = TopNode.singleton;
}
