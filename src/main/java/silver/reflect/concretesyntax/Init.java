/*
 * Loads the grammar silver:reflect:concretesyntax. Three entry points each run at most once: the
 * first runs the same phase of silver:core and silver:langutil, and then does this grammar's own
 * work. The static final slot indices are taken at class initialization by post-incrementing the
 * syn counters. setupInheritedAttributes writes an attribute name into each nonterminal's
 * occurs_syn array at those indices, and postInit registers the same eleven occurrences with
 * RTTIManager. initProductionAttributeDefinitions registers four terminals, four nonterminals and
 * five productions.
 */
package silver.reflect.concretesyntax;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:reflect:concretesyntax, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag is set before its phase's body runs. A re-entrant call that comes through a
	 * dependency during that phase therefore returns at once, so mutual calls between grammars
	 * terminate.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
		// Dependencies run in a fixed order: silver:core first, then silver:langutil. The same
		// order is used in init and postInit.
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// This grammar's attribute names are written before its dependencies' init runs.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// Each call passes the nonterminal, the attribute and the slot index computed below.
		// NamedAST_c has no errors registration, so there are eleven calls in all: four for ast,
		// three for errors and four for unparse.
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:ast", silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:ast", silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:ast", silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:ast", silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:errors", silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:errors", silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:errors", silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:AST_c", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:ASTs_c", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedAST_c", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c);
		RTTIManager.registerOccurs("silver:reflect:concretesyntax:NamedASTs_c", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c);
	}

	private static void setupInheritedAttributes() {
		// Stores the attribute name at its slot in each nonterminal's occurs_syn. The index must
		// be inside that array, so the array has to be sized from counters that already include
		// these slots.
		silver.reflect.concretesyntax.NAST_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:ast";
		silver.reflect.concretesyntax.NASTs_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:ast";
		silver.reflect.concretesyntax.NNamedAST_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:ast";
		silver.reflect.concretesyntax.NNamedASTs_c.occurs_syn[silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:ast";
		silver.reflect.concretesyntax.NAST_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:errors";
		silver.reflect.concretesyntax.NASTs_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:errors";
		silver.reflect.concretesyntax.NNamedASTs_c.occurs_syn[silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:errors";
		silver.reflect.concretesyntax.NAST_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c] = "silver:langutil:unparse";
		silver.reflect.concretesyntax.NASTs_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c] = "silver:langutil:unparse";
		silver.reflect.concretesyntax.NNamedAST_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c] = "silver:langutil:unparse";
		silver.reflect.concretesyntax.NNamedASTs_c.occurs_syn[silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		// Terminals and nonterminals are registered before the productions that use them.
		RTTIManager.registerTerminal(TFloat_t.terminalton);
		RTTIManager.registerTerminal(TQName_t.terminalton);
		RTTIManager.registerTerminal(TString_t.terminalton);
		RTTIManager.registerTerminal(TTrue_kwd.terminalton);
		RTTIManager.registerNonterminal(NAST_c.nonterminalton);
		RTTIManager.registerNonterminal(NASTs_c.nonterminalton);
		RTTIManager.registerNonterminal(NNamedAST_c.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTs_c.nonterminalton);
		// Each production's attribute definitions are installed before its prodleton is
		// registered.
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0.prodleton);
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0.prodleton);
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0.prodleton);
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0.prodleton);
		Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__AST_c;
	public static int count_inh__ON__ASTs_c;
	public static int count_inh__ON__NamedAST_c;
	public static int count_inh__ON__NamedASTs_c;
	/**
	 * Nothing in this class increments these local counters.
	 */
	public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_100_0;
	public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_122_0;
	public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_138_0;
	public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_82_0;
	public static int count_local__ON__silver_reflect_concretesyntax_p_silver_reflect_concretesyntax_ConcreteSyntax_sv_94_0;
	public static int count_syn__ON__AST_c;
	public static int count_syn__ON__ASTs_c;
	public static int count_syn__ON__NamedAST_c;
	public static int count_syn__ON__NamedASTs_c;

	/**
	 * Each index takes the counter's current value and then bumps it. For example, if
	 * count_syn__ON__AST_c starts at 0, ast gets 0, errors gets 1, unparse gets 2, and the counter
	 * ends at 3.
	 */
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;
	/**
	 * NamedAST_c claims only ast and unparse. Starting from 0 it gets slots 0 and 1, and its
	 * counter ends at 2.
	 */
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;
	public static final int silver_langutil_ast__ON__silver_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;
	public static final int silver_langutil_errors__ON__silver_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_AST_c = count_syn__ON__AST_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_ASTs_c = count_syn__ON__ASTs_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedAST_c = count_syn__ON__NamedAST_c++;
	public static final int silver_langutil_unparse__ON__silver_reflect_concretesyntax_NamedASTs_c = count_syn__ON__NamedASTs_c++;

	static final DecoratedNode context = TopNode.singleton;
}
