/*
 * Drives three initialization phases for this templating package: initAllStatics, init and
 * postInit each pass the same call on to fourteen concretesyntax subpackages, then to silver.core,
 * abstractsyntax and concretesyntax, in the same order in every phase. Each phase has its own
 * boolean guard, so its body runs only on the first call, and any later or re-entrant call returns
 * at once. The phases share no other state here, and the order in which a caller runs them is
 * decided outside this class.
 */
package edu.alvetec.cs.melt.exts.ableC.templating;

import common.DecoratedNode;
import common.TopNode;

public class Init {
	/**
	 * One guard flag per phase. Each flag is set before its phase calls anything else, so a call
	 * that reaches back into the same phase while it is still running returns instead of looping.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	public static void initAllStatics() {
		if (preInit) {
			return;
		}
		preInit = true;
		// The subpackages run before silver.core and the two parent packages, and init and
		// postInit follow this exact sequence. A new dependency must therefore be added to all
		// three lists at the same position.
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.initAllStatics();
		// preInit is already true here, so this call returns immediately without repeating any
		// work.
		initAllStatics();
	}
	public static void init() {
		if (init) {
			return;
		}
		init = true;
		setupInheritedAttributes();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.init();
		// init was set to true above, so this returns at once. initProductionAttributeDefinitions
		// therefore runs only after every dependency's init has finished.
		init();
		initProductionAttributeDefinitions();
	}
	/**
	 * Last phase, guarded by postInit, with the same dependency order as the other two phases.
	 */
	public static void postInit() {
		if (postInit) {
			return;
		}
		postInit = true;
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.postInit();
		// Returns immediately because postInit was set before the dependency calls.
		postInit();
	}
	private static void setupInheritedAttributes() {
	}
	private static void initProductionAttributeDefinitions() {
	}
	/**
	 * A single context shared by this package, taken from TopNode.singleton when the class is
	 * loaded.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
