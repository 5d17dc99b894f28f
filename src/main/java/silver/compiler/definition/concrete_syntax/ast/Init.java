/*
 * Gives this grammar's attributes their numbered slots and connects them to the runtime. Loading
 * the class runs the static initializers below, and each one claims a slot index by
 * post-incrementing a counter kept for each nonterminal. setupInheritedAttributes writes attribute
 * names into the name tables at those indices. postInit then registers each nonterminal, attribute
 * and slot triple with RTTIManager. PlexerClassExtends and PlookupStrings size their local tables
 * from counters here when they load. The three phases use separate flags, so nothing here forces
 * initAllStatics, init and postInit to run in that order.
 */
package silver.compiler.definition.concrete_syntax.ast;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:definition:concrete_syntax:ast, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before the used grammars are called, so a cycle of grammars that calls back
	 * into this one returns at once instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Calling any static method here loads Init, which runs the slot-claiming initializers
		// below; this body itself only forwards to the used grammars.
		silver.compiler.definition.env.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Names go into the occurs tables before the used grammars' init runs, while this
		// grammar's nonterminals and productions are registered only after it returns.
		setupInheritedAttributes();
		silver.compiler.definition.env.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.env.Init.postInit();
		silver.core.Init.postInit();
		// Each call pairs a nonterminal's full name, an attribute's full name and a slot constant
		// claimed below. cstErrors and prefixSeperator are each registered twice, once per
		// nonterminal they occur on, with slots drawn from separate counters.
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier", "silver:compiler:definition:concrete_syntax:ast:cstEnv", silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier", "silver:compiler:definition:concrete_syntax:ast:cstErrors", silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier", "silver:compiler:definition:concrete_syntax:ast:cstErrors", silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier", "silver:compiler:definition:concrete_syntax:ast:customLayout", silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier", "silver:compiler:definition:concrete_syntax:ast:marking", silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier", "silver:compiler:definition:concrete_syntax:ast:opPrecedence", silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxLexerClassModifier", "silver:compiler:definition:concrete_syntax:ast:prefixSeperator", silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier", "silver:compiler:definition:concrete_syntax:ast:prefixSeperator", silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxTerminalModifier", "silver:compiler:definition:concrete_syntax:ast:prettyName", silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier);
		// nonterminalName is named under silver:compiler:definition:core, yet its inherited slot
		// on SyntaxNonterminalModifier is claimed from this grammar's counter.
		RTTIManager.registerOccurs("silver:compiler:definition:concrete_syntax:ast:SyntaxNonterminalModifier", "silver:compiler:definition:core:nonterminalName", silver_compiler_definition_core_nonterminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier);
	}

	private static void setupInheritedAttributes() {
		// Writes into ntLayout's local-name table rather than a nonterminal's table, at the slot
		// claimed from ntLayout's local counter.
		silver.compiler.definition.concrete_syntax.ast.PntLayout.occurs_local[silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_2_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout] = "silver:compiler:definition:concrete_syntax:ast:ntLayout:local:silver:compiler:definition:concrete_syntax:ast:NonterminalModifiers_sv:42:2:termRefs";
		// Each table is indexed by a slot constant, so a name sits at the same index that postInit
		// passes to registerOccurs. Inherited and synthesized slots come from different counters,
		// so the same number can appear in both tables.
		silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier.occurs_inh[silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = "silver:compiler:definition:concrete_syntax:ast:cstEnv";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxLexerClassModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = "silver:compiler:definition:concrete_syntax:ast:cstErrors";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = "silver:compiler:definition:concrete_syntax:ast:cstErrors";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = "silver:compiler:definition:concrete_syntax:ast:customLayout";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = "silver:compiler:definition:concrete_syntax:ast:marking";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = "silver:compiler:definition:concrete_syntax:ast:opPrecedence";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxLexerClassModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier] = "silver:compiler:definition:concrete_syntax:ast:prefixSeperator";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = "silver:compiler:definition:concrete_syntax:ast:prefixSeperator";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxTerminalModifier.occurs_syn[silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier] = "silver:compiler:definition:concrete_syntax:ast:prettyName";
		silver.compiler.definition.concrete_syntax.ast.NSyntaxNonterminalModifier.occurs_inh[silver_compiler_definition_core_nonterminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier] = "silver:compiler:definition:core:nonterminalName";
	}

	/**
	 * Registers all eleven nonterminals before any production. For each production it then runs
	 * that production's static equation setup and registers its prodleton. For lexerClassExtends
	 * the registration comes first, but its setup body is empty, so the order changes nothing
	 * there.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NSyntax.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxDcl.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxLexerClassModifier.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxLexerClassModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxNonterminalModifier.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxNonterminalModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxProductionModifier.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxProductionModifiers.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxRoot.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxTerminalModifier.nonterminalton);
		RTTIManager.registerNonterminal(NSyntaxTerminalModifiers.nonterminalton);
		PlexerClassPrefixSeperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PlexerClassPrefixSeperator.prodleton);
		PnilNonterminalMod.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNonterminalMod.prodleton);
		PntLayout.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PntLayout.prodleton);
		PtermMarking.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermMarking.prodleton);
		PtermPrecedence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrecedence.prodleton);
		PtermPrefixSeperator.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrefixSeperator.prodleton);
		PtermPrettyName.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtermPrettyName.prodleton);
		RTTIManager.registerProduction(PlexerClassExtends.prodleton);
		PlexerClassExtends.initProductionAttributeDefinitions();
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__Syntax;
	/**
	 * Inherited and synthesized counters are kept per nonterminal and local counters per
	 * production or function. A counter that nothing below increments stays at its default of zero
	 * unless another class claims from it.
	 */
	public static int count_inh__ON__SyntaxDcl;
	public static int count_inh__ON__SyntaxLexerClassModifier;
	public static int count_inh__ON__SyntaxLexerClassModifiers;
	public static int count_inh__ON__SyntaxNonterminalModifier;
	public static int count_inh__ON__SyntaxNonterminalModifiers;
	public static int count_inh__ON__SyntaxProductionModifier;
	public static int count_inh__ON__SyntaxProductionModifiers;
	public static int count_inh__ON__SyntaxRoot;
	public static int count_inh__ON__SyntaxTerminalModifier;
	public static int count_inh__ON__SyntaxTerminalModifiers;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassExtends;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_lexerClassPrefixSeperator;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_nilNonterminalMod;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_termMarking;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrecedence;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrefixSeperator;
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_termPrettyName;
	public static int count_syn__ON__Syntax;
	public static int count_syn__ON__SyntaxDcl;
	public static int count_syn__ON__SyntaxLexerClassModifier;
	public static int count_syn__ON__SyntaxLexerClassModifiers;
	public static int count_syn__ON__SyntaxNonterminalModifier;
	public static int count_syn__ON__SyntaxNonterminalModifiers;
	public static int count_syn__ON__SyntaxProductionModifier;
	public static int count_syn__ON__SyntaxProductionModifiers;
	public static int count_syn__ON__SyntaxRoot;
	public static int count_syn__ON__SyntaxTerminalModifier;
	public static int count_syn__ON__SyntaxTerminalModifiers;
	/**
	 * lookupStrings is a function, yet its local slots are counted the same way; PlookupStrings
	 * sizes its local tables from this value.
	 */
	public static int count_local__ON__silver_compiler_definition_concrete_syntax_ast_lookupStrings;

	/**
	 * Static initializers run top to bottom, so slot values follow textual order. If
	 * SyntaxTerminalModifier's synthesized counter starts at 0, marking gets 0, opPrecedence 1,
	 * prefixSeperator 2 and prettyName 3, and the counter ends at 4.
	 */
	public static final int silver_compiler_definition_concrete_syntax_ast_NonterminalModifiers_sv_42_2_termRefs__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout = count_local__ON__silver_compiler_definition_concrete_syntax_ast_ntLayout++;
	/**
	 * cstEnv and nonterminalName share SyntaxNonterminalModifier's inherited counter, so cstEnv
	 * takes the lower slot; starting from 0 they get 0 and 1, and reordering the two lines swaps
	 * them.
	 */
	public static final int silver_compiler_definition_concrete_syntax_ast_cstEnv__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier = count_inh__ON__SyntaxNonterminalModifier++;
	/**
	 * cstErrors and prefixSeperator on SyntaxLexerClassModifier draw from one synthesized counter;
	 * starting from 0 they get 0 and 1.
	 */
	public static final int silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier = count_syn__ON__SyntaxLexerClassModifier++;
	/**
	 * cstErrors and customLayout share SyntaxNonterminalModifier's synthesized counter and take
	 * consecutive slots in this order.
	 */
	public static final int silver_compiler_definition_concrete_syntax_ast_cstErrors__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier = count_syn__ON__SyntaxNonterminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_ast_customLayout__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier = count_syn__ON__SyntaxNonterminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_ast_marking__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier = count_syn__ON__SyntaxTerminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_ast_opPrecedence__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier = count_syn__ON__SyntaxTerminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxLexerClassModifier = count_syn__ON__SyntaxLexerClassModifier++;
	public static final int silver_compiler_definition_concrete_syntax_ast_prefixSeperator__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier = count_syn__ON__SyntaxTerminalModifier++;
	public static final int silver_compiler_definition_concrete_syntax_ast_prettyName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxTerminalModifier = count_syn__ON__SyntaxTerminalModifier++;
	public static final int silver_compiler_definition_core_nonterminalName__ON__silver_compiler_definition_concrete_syntax_ast_SyntaxNonterminalModifier = count_inh__ON__SyntaxNonterminalModifier++;

	/**
	 * Package-visible decorated context holding TopNode's single shared instance.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
