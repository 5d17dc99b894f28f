package silver.util.cmdargs;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:util:cmdargs, in three phases that each run once: initAllStatics claims the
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
		silver.util.cmdargs.PflagSpecsToHelpText.occurs_local[silver_util_cmdargs_CmdArgs_sv_119_2_lines__ON__silver_util_cmdargs_flagSpecsToHelpText] = "silver:util:cmdargs:flagSpecsToHelpText:local:silver:util:cmdargs:CmdArgs_sv:119:2:lines";
	}

	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerNonterminal(NCmdArgs.nonterminalton);
		RTTIManager.registerNonterminal(NFlag.nonterminalton);
		RTTIManager.registerNonterminal(NFlagSpec.nonterminalton);
		PflagSpec.initProductionAttributeDefinitions();
		PflagSpecsToHelpText.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PflagSpec.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__CmdArgs;
	public static int count_inh__ON__Flag;
	public static int count_inh__ON__FlagSpec;
	public static int count_local__ON__silver_util_cmdargs_flagSpec;
	public static int count_local__ON__silver_util_cmdargs_flagSpecsToHelpText;
	public static int count_syn__ON__CmdArgs;
	public static int count_syn__ON__Flag;
	public static int count_syn__ON__FlagSpec;

	public static final int silver_util_cmdargs_CmdArgs_sv_119_2_lines__ON__silver_util_cmdargs_flagSpecsToHelpText = count_local__ON__silver_util_cmdargs_flagSpecsToHelpText++;

	static final DecoratedNode context = TopNode.singleton;
}
