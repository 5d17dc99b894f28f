/*
 * Builds the runtime tables for the convenience grammar. The two slot indices for attributes on
 * QNames are taken during static initialization, by post-incrementing count_syn__ON__QNames. init
 * first writes their names into NQNames.occurs_syn, then runs the init phase of the core,
 * silver.core and type syntax grammars, and then registers five nonterminals and four productions.
 * postInit pairs the same two indices with their attribute names through
 * RTTIManager.registerOccurs. In every phase the grammars this one depends on run in the same
 * fixed order: core, then silver.core, then type syntax.
 */
package silver.compiler.extension.convenience;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:convenience, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * One flag per phase, shared by every caller, so that a second call to the same phase does
	 * nothing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		// The flag is set before the dependent grammars are called. If their Init calls lead back
		// here, the call returns at once instead of recursing without end.
		preInit = true;
		silver.compiler.definition.core.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// This runs before the dependencies' init. It only needs the two slot indices, and those
		// are fixed when this class loads.
		setupInheritedAttributes();
		silver.compiler.definition.core.Init.init();
		silver.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		// This runs last in init, so the productions' definitions are installed after all
		// dependency grammars have finished their own init.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.definition.core.Init.postInit();
		silver.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		// Each call links a nonterminal's full name, an attribute's full name and the slot index
		// used for that attribute in the node's tables.
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames", "silver:compiler:extension:convenience:qnames", silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames);
		RTTIManager.registerOccurs("silver:compiler:extension:convenience:QNames", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames);
	}

	private static void setupInheritedAttributes() {
		// The slot index is the array position. For example, if the counter starts at 0, qnames is
		// stored at occurs_syn[0] and unparse at occurs_syn[1].
		silver.compiler.extension.convenience.NQNames.occurs_syn[silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames] = "silver:compiler:extension:convenience:qnames";
		silver.compiler.extension.convenience.NQNames.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames] = "silver:langutil:unparse";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NProductionDclStmt.nonterminalton);
		RTTIManager.registerNonterminal(NProductionDclStmts.nonterminalton);
		RTTIManager.registerNonterminal(NQNameWithTL.nonterminalton);
		RTTIManager.registerNonterminal(NQNames.nonterminalton);
		RTTIManager.registerNonterminal(NQNames2.nonterminalton);
		PshortForwardProductionDeclwKwds.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortForwardProductionDeclwKwds.prodleton);
		PnonterminalWithDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnonterminalWithDcl.prodleton);
		PqNameWithTL.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PqNameWithTL.prodleton);
		PshortLocalDecl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PshortLocalDecl.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ProductionDclStmt;
	public static int count_inh__ON__ProductionDclStmts;
	public static int count_inh__ON__QNameWithTL;
	public static int count_inh__ON__QNames;
	public static int count_inh__ON__QNames2;
	public static int count_local__ON__silver_compiler_extension_convenience_makeOccursDclsHelp;
	public static int count_local__ON__silver_compiler_extension_convenience_nonterminalWithDcl;
	public static int count_local__ON__silver_compiler_extension_convenience_qNameWithTL;
	public static int count_local__ON__silver_compiler_extension_convenience_shortForwardProductionDeclwKwds;
	public static int count_local__ON__silver_compiler_extension_convenience_shortLocalDecl;
	public static int count_syn__ON__ProductionDclStmt;
	public static int count_syn__ON__ProductionDclStmts;
	public static int count_syn__ON__QNameWithTL;
	public static int count_syn__ON__QNames;
	public static int count_syn__ON__QNames2;

	/**
	 * Static fields are initialized in the order they appear. The counter starts at its default of
	 * 0, unless another class has already incremented it, so this field gets 0 and leaves the
	 * counter at 1. The next field gets 1 and leaves it at 2. NQNames must size occurs_syn from
	 * the final counter, or these writes go past the end of the array.
	 */
	public static final int silver_compiler_extension_convenience_qnames__ON__silver_compiler_extension_convenience_QNames = count_syn__ON__QNames++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_convenience_QNames = count_syn__ON__QNames++;

	static final DecoratedNode context = TopNode.singleton;
}
