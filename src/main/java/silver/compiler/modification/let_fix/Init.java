package silver.compiler.modification.let_fix;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:modification:let_fix, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		silver.core.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NAssignExpr.nonterminalton);
		RTTIManager.registerNonterminal(NLetAssigns.nonterminalton);
		PassignExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PassignExpr.prodleton);
		PassignListSingle.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PassignListSingle.prodleton);
		Pletp_c.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pletp_c.prodleton);
		RTTIManager.registerTerminal(TIn_kwd.terminalton);
		RTTIManager.registerTerminal(TLet_kwd.terminalton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__AssignExpr;
	public static int count_inh__ON__LetAssigns;
	public static int count_local__ON__silver_compiler_modification_let_fix_assignExpr;
	public static int count_local__ON__silver_compiler_modification_let_fix_assignListSingle;
	public static int count_local__ON__silver_compiler_modification_let_fix_letp_c;
	public static int count_syn__ON__AssignExpr;
	public static int count_syn__ON__LetAssigns;

	static final DecoratedNode context = TopNode.singleton;
}
