/*
 * Gives each attribute of DoBody and DoBinding, and each local of consDoBody, an integer slot. It
 * then writes the names of those slots into the nonterminal and production tables, and registers
 * the grammar's terminals, nonterminals, productions and attribute occurrences with RTTIManager.
 * The slot numbers are static finals taken by post-incrementing shared counters during class
 * initialization, so they are fixed before any phase method body runs. A per-phase flag, set
 * before the phase calls into other grammars, makes repeated or cyclic calls return at once.
 */
package silver.compiler.extension.do_notation;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:do_notation, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Per-phase guards. Each flag becomes true before its phase calls into other grammars, so a
	 * path that leads back here during the same phase returns immediately instead of recursing
	 * without end.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Calling this static method initializes the class first, which assigns every slot constant
	 * declared below. The body then only marks the phase as done and passes it on to the eight
	 * imported grammars.
	 */
	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.tuple.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.lambda_fn.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.util.treeset.Init.initAllStatics();
	}

	/**
	 * Names this grammar's slots before the imported grammars run their init. This grammar's own
	 * terminal, nonterminal and production registrations come last, after all eight import calls
	 * have returned.
	 */
	public static void init() {
		if (init)
			return;
		init = true;
		// Writes into the NDoBody and NDoBinding occurs arrays and into PconsDoBody.occurs_local.
		// If one of those arrays had been sized before every slot here was claimed, the write for
		// a higher slot would throw ArrayIndexOutOfBoundsException.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.tuple.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.lambda_fn.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.core.Init.init();
		silver.util.treeset.Init.init();
		// Runs at the end of the phase, once every imported grammar's init has finished.
		initProductionAttributeDefinitions();
	}

	/**
	 * After the imports' postInit calls, each registerOccurs call ties a nonterminal name and an
	 * attribute name to the slot constant assigned below. For example, DoBody with core:frame maps
	 * to the first inherited slot drawn from count_inh__ON__DoBody.
	 */
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.tuple.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.lambda_fn.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.core.Init.postInit();
		silver.util.treeset.Init.postInit();
		// Inherited and synthesized occurrences are registered the same way here. Which table a
		// slot indexes is decided only by the counter it was drawn from: count_inh__ON__DoBody for
		// frame.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:definition:core:frame", silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody);
		// An attribute declared in another grammar, such as freeVars, still takes its slot from
		// this grammar's counter for the nonterminal it occurs on.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:definition:core:freeVars", silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:allBoundVars", silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:appBindings", silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appBindings", silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:appExprs", silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appExprs", silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:appResult", silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:bindingFreeVars", silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:boundVarEnv", silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody);
		// Attributes found on both DoBinding and DoBody get separate slots, one from each
		// nonterminal's counter, so the two constants can differ. With both synthesized counters
		// starting at 0, boundVars gets slot 3 on DoBinding (after freeVars, appBindings,
		// appExprs) and slot 4 on DoBody (after appBindings, appExprs, appResult,
		// bindingFreeVars).
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:boundVars", silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:boundVars", silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:isApplicative", silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:isApplicative", silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:mdoTransform", silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:recBindings", silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recBindings", silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recBody", silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recRes", silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:recVars", silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
		// transformIn is the only inherited occurrence registered for DoBinding.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:transformIn", silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:transform", silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:compiler:extension:do_notation:transform", silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBinding", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding);
		// The five consDoBody locals are named in setupInheritedAttributes but get no
		// registerOccurs call; the calls here cover only occurrences on DoBody and DoBinding.
		RTTIManager.registerOccurs("silver:compiler:extension:do_notation:DoBody", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody);
	}

	/**
	 * Stores each attribute's full name at its slot index, so a slot number can be turned back
	 * into a name. Inherited slots go into occurs_inh and synthesized slots into occurs_syn,
	 * matching the counter each slot came from. Putting an entry in the other array would mislabel
	 * an unrelated slot or write past that array's end.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.extension.do_notation.NDoBody.occurs_inh[silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:definition:core:frame";
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:definition:core:freeVars";
		// Locals are stored under their fully qualified local name, prefixed with the production
		// consDoBody, in that production's own occurs_local array rather than a nonterminal's.
		silver.compiler.extension.do_notation.PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_137_2_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:137:2:newRecVars";
		silver.compiler.extension.do_notation.PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_140_2_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:140:2:allRecVars";
		silver.compiler.extension.do_notation.PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_163_2_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:163:2:recVarName";
		silver.compiler.extension.do_notation.PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_164_2_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:164:2:recVarType";
		silver.compiler.extension.do_notation.PconsDoBody.occurs_local[silver_compiler_extension_do_notation_Syntax_sv_169_2_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = "silver:compiler:extension:do_notation:consDoBody:local:silver:compiler:extension:do_notation:Syntax_sv:169:2:wrapUnpackRecBindings";
		// allBoundVars, boundVarEnv, recRes and recVars, like frame, are inherited on DoBody and
		// so are named in occurs_inh.
		silver.compiler.extension.do_notation.NDoBody.occurs_inh[silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:allBoundVars";
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appBindings";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appBindings";
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:appExprs";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appExprs";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:appResult";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:bindingFreeVars";
		silver.compiler.extension.do_notation.NDoBody.occurs_inh[silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:boundVarEnv";
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:boundVars";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:boundVars";
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:isApplicative";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:isApplicative";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:mdoTransform";
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:recBindings";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBindings";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recBody";
		silver.compiler.extension.do_notation.NDoBody.occurs_inh[silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recRes";
		silver.compiler.extension.do_notation.NDoBody.occurs_inh[silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:recVars";
		silver.compiler.extension.do_notation.NDoBinding.occurs_inh[silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transformIn";
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:compiler:extension:do_notation:transform";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = "silver:compiler:extension:do_notation:transform";
		// unparse comes from another grammar but is named at this grammar's DoBinding and DoBody
		// slots, just like this grammar's own attributes.
		silver.compiler.extension.do_notation.NDoBinding.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding] = "silver:langutil:unparse";
		silver.compiler.extension.do_notation.NDoBody.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = "silver:langutil:unparse";
	}

	/**
	 * Registers the four terminals and two nonterminals before any production. For each
	 * production, it then installs that production's equations before registering its prodleton,
	 * so RTTIManager only sees a prodleton once its static tables are filled. The first call on
	 * each P class also loads that class, sizing its local arrays from the counters as they stand
	 * then.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TDoDoubleColon_t.terminalton);
		RTTIManager.registerTerminal(TDo_kwd.terminalton);
		RTTIManager.registerTerminal(TLArrow_t.terminalton);
		RTTIManager.registerTerminal(TMDo_kwd.terminalton);
		RTTIManager.registerNonterminal(NDoBinding.nonterminalton);
		RTTIManager.registerNonterminal(NDoBody.nonterminalton);
		// consDoBody is the only production here whose locals draw slots from this class; its five
		// local slots are claimed before this call, since they are assigned during class
		// initialization.
		PconsDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsDoBody.prodleton);
		Pmdo_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pmdo_c.prodleton);
		PbindDoBinding.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbindDoBinding.prodleton);
		Pdo_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pdo_c.prodleton);
		PfinalReturnDoBody.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfinalReturnDoBody.prodleton);
		PletDoBinding.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PletDoBinding.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__DoBinding;
	/**
	 * Counters for DoBody, and for DoBinding below, size those nonterminals' attribute tables.
	 * Their final values must therefore cover every slot drawn from them before any table is
	 * allocated.
	 */
	public static int count_inh__ON__DoBody;
	public static int count_local__ON__silver_compiler_extension_do_notation_consDoBody;
	/**
	 * No slot constant in this class draws from the local counters for mdo_c, bindDoBinding, do_c,
	 * finalReturnDoBody or letDoBinding. Those productions size their local arrays from whatever
	 * value these counters hold when each production class loads.
	 */
	public static int count_local__ON__silver_compiler_extension_do_notation_mdo_c;
	public static int count_syn__ON__DoBinding;
	public static int count_syn__ON__DoBody;
	public static int count_local__ON__silver_compiler_extension_do_notation_bindDoBinding;
	public static int count_local__ON__silver_compiler_extension_do_notation_do_c;
	public static int count_local__ON__silver_compiler_extension_do_notation_finalReturnDoBody;
	public static int count_local__ON__silver_compiler_extension_do_notation_letDoBinding;

	/**
	 * Each slot constant takes the current value of its counter and then increments it, in
	 * declaration order. If count_inh__ON__DoBody starts at 0, frame gets 0, allBoundVars 1,
	 * boundVarEnv 2, recRes 3 and recVars 4, leaving the counter at 5. Reordering these lines
	 * renumbers the slots but keeps them distinct.
	 */
	public static final int silver_compiler_definition_core_frame__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	/**
	 * DoBinding draws eight synthesized slots: freeVars, appBindings, appExprs, boundVars,
	 * isApplicative, recBindings, transform and unparse. From 0, they take 0 to 7 and leave the
	 * counter at 8.
	 */
	public static final int silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	/**
	 * The five consDoBody locals take consecutive values; from 0 they are 0 to 4, leaving
	 * count_local__ON__..._consDoBody at 5 for sizing that production's local arrays.
	 */
	public static final int silver_compiler_extension_do_notation_Syntax_sv_137_2_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_140_2_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_163_2_recVarName__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_164_2_recVarType__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_Syntax_sv_169_2_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody = count_local__ON__silver_compiler_extension_do_notation_consDoBody++;
	public static final int silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	/**
	 * DoBody draws eleven synthesized slots, from appBindings here to unparse at the end. Starting
	 * from 0, appBindings is 0, transform is 9 and unparse is 10, and the counter ends at 11.
	 */
	public static final int silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	public static final int silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody = count_inh__ON__DoBody++;
	/**
	 * transformIn is the only slot drawn from count_inh__ON__DoBinding in this class; from 0 it
	 * gets 0 and the counter becomes 1.
	 */
	public static final int silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding = count_inh__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding = count_syn__ON__DoBinding++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody = count_syn__ON__DoBody++;

	static final DecoratedNode context = TopNode.singleton;
}
