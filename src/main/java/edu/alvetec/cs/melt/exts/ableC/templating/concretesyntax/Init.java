/*
 * Runs a package's three start-up phases, static setup, init and post-init, by forwarding each one
 * to the Init classes of the packages it depends on, always in the same fixed sequence. Each phase
 * has its own static flag, and the flag is set before any forwarding. A repeated call, or a cyclic
 * call back into the same phase, therefore returns at once instead of recursing forever. The init
 * phase also wraps the forwarding with two local hooks, one run before the dependencies and one
 * after them.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax;

import common.DecoratedNode;
import common.TopNode;

public class Init {



	/**
	 * One guard per phase. Each starts false and turns true on the first call of its phase and is
	 * never reset, so each phase body runs at most once per class loading.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		// The flag is set before the calls below, so if a dependency's Init reaches this method
		// again, that call stops here.
		if(preInit) { return; }
		preInit = true;

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();

		// preInit is already true, so this call returns immediately and adds no work.
		initAllStatics();
	}

	public static void init() {
		if(init) { return; }
		init = true;

		// Runs before any dependency's init, while initProductionAttributeDefinitions runs only
		// after all of them have finished.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.init();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();

		// Same guard as above: init is already true, so this returns at once.
		init();
		// Placed last so that every dependency listed above has already run its init. Its body is
		// empty.
		initProductionAttributeDefinitions();
	}

	/**
	 * Holds the shared TopNode singleton as a decorated-node context visible within this package.
	 */
	static final DecoratedNode context = TopNode.singleton;

	/**
	 * Empty, so calling it has no effect. It is the hook that runs ahead of the dependencies'
	 * init.
	 */
	private static void setupInheritedAttributes() {
	}

	private static void initProductionAttributeDefinitions() {
	}

	public static void postInit() {
		// Follows the same set-then-forward pattern as the other two phases, visiting the
		// dependencies in the same order.
		if(postInit) { return; }
		postInit = true;

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();

		// postInit is already true, so this returns without doing anything.
		postInit();
	}



}
