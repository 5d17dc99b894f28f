package silver.compiler.metatranslation;

import common.AppendCell;
import common.CollectionAttribute;
import common.ConsCell;
import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:metatranslation, in three phases that each run once: initAllStatics claims the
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
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.core.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.compiler.extension.patternmatching.Init.init();
		silver.core.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.core.Init.postInit();
		RTTIManager.registerOccurs("silver:core:AST", "silver:compiler:metatranslation:patternTranslation", silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST);
	}

	private static void setupInheritedAttributes() {
		silver.core.PnonterminalAST.occurs_local[silver_compiler_metatranslation_collectionAntiquoteProductions__ON__silver_core_nonterminalAST] = "silver:core:nonterminalAST:local:silver:compiler:metatranslation:collectionAntiquoteProductions";
		silver.core.NAST.occurs_syn[silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST] = "silver:compiler:metatranslation:patternTranslation";
	}

	private static void initProductionAttributeDefinitions() {
		// The antiquote productions that other grammars contribute (a list, joined with ++). Its
		// base equation appears nowhere in the first commit.
		silver.core.PnonterminalAST.localAttributes[silver_compiler_metatranslation_collectionAntiquoteProductions__ON__silver_core_nonterminalAST] = new CollectionAttribute() {
			@Override
			public Object eval(final DecoratedNode context) {
				ConsCell result = (ConsCell) getBase().eval(context);
				for (int i = 0; i < getPieces().size(); i++)
					result = AppendCell.append(result, (ConsCell) getPieces().get(i).eval(context));
				return result;
			}
		};
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_local__ON__silver_compiler_metatranslation_makeName;
	public static int count_local__ON__silver_compiler_metatranslation_makeQName;
	public static int count_local__ON__silver_compiler_metatranslation_translate;
	public static int count_local__ON__silver_compiler_metatranslation_translatePattern;

	public static final int silver_compiler_metatranslation_collectionAntiquoteProductions__ON__silver_core_nonterminalAST = silver.core.Init.count_local__ON__silver_core_nonterminalAST++;
	public static final int silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;

	static final DecoratedNode context = TopNode.singleton;
}
