package silver.langutil.pp;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:langutil:pp, in three phases that each run once: initAllStatics claims the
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
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
	}

	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NDocument.nonterminalton);
		Pcat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pcat.prodleton);
		Pgroup.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pgroup.prodleton);
		Pline.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pline.prodleton);
		Pnest.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnest.prodleton);
		Pnotext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pnotext.prodleton);
		PrealLine.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrealLine.prodleton);
		Ptext.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptext.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__Document;
	public static int count_local__ON__silver_langutil_pp_braces;
	public static int count_local__ON__silver_langutil_pp_brackets;
	public static int count_local__ON__silver_langutil_pp_cat;
	public static int count_local__ON__silver_langutil_pp_comma;
	public static int count_local__ON__silver_langutil_pp_group;
	public static int count_local__ON__silver_langutil_pp_groupnest;
	public static int count_local__ON__silver_langutil_pp_initiate;
	public static int count_local__ON__silver_langutil_pp_line;
	public static int count_local__ON__silver_langutil_pp_nest;
	public static int count_local__ON__silver_langutil_pp_nestlines;
	public static int count_local__ON__silver_langutil_pp_notext;
	public static int count_local__ON__silver_langutil_pp_parens;
	public static int count_local__ON__silver_langutil_pp_ppConcat;
	public static int count_local__ON__silver_langutil_pp_ppImplode;
	public static int count_local__ON__silver_langutil_pp_realLine;
	public static int count_local__ON__silver_langutil_pp_semi;
	public static int count_local__ON__silver_langutil_pp_show;
	public static int count_local__ON__silver_langutil_pp_space;
	public static int count_local__ON__silver_langutil_pp_terminate;
	public static int count_local__ON__silver_langutil_pp_text;
	public static int count_syn__ON__Document;

	static final DecoratedNode context = TopNode.singleton;
}
