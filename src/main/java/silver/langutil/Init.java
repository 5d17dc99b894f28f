package silver.langutil;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:langutil, in three phases that each run once: initAllStatics claims the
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
		silver.langutil.pp.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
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
		RTTIManager.registerOccurs("silver:langutil:Message", "silver:langutil:output", silver_langutil_output__ON__silver_langutil_Message);
	}

	private static void setupInheritedAttributes() {
		silver.langutil.NMessage.occurs_syn[silver_langutil_output__ON__silver_langutil_Message] = "silver:langutil:output";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NMessage.nonterminalton);
		Perr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Perr.prodleton);
		Pnested.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnested.prodleton);
		Pwrn.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pwrn.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__Message;
	public static int count_local__ON__silver_langutil_err;
	public static int count_local__ON__silver_langutil_errFromOrigin;
	public static int count_local__ON__silver_langutil_getParsedOriginLocationOrFallback;
	public static int count_local__ON__silver_langutil_logicalLocationFromOrigin;
	public static int count_local__ON__silver_langutil_messagesToString;
	public static int count_local__ON__silver_langutil_nested;
	public static int count_local__ON__silver_langutil_originNotesPP;
	public static int count_local__ON__silver_langutil_showOriginInfoChain;
	public static int count_local__ON__silver_langutil_wrn;
	public static int count_syn__ON__Message;

	public static final int silver_langutil_output__ON__silver_langutil_Message = count_syn__ON__Message++;

	static final DecoratedNode context = TopNode.singleton;
}
