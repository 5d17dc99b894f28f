/*
 * Runs the closure extension's three start-up phases: static setup, attribute initialisation and
 * post-initialisation. Each phase is guarded by its own flag, so repeated calls do nothing. Every
 * phase first runs the same phase of silver.core and of the abstractsyntax, typeExpr and
 * lambdaExpr packages, so those are set up before anything here relies on them.
 */
package edu.alvetec.cs.melt.exts.ableC.closure;

import common.DecoratedNode;
import common.TopNode;

public class Init  {
	private static boolean preInit = false, init = false, postInit = false;
	
	public static void initAllStatics() {
		if (preInit)
			return;
		// The flag is set before the dependencies are visited. Any call that cycles back here,
		// including the one at the end of this method, therefore returns at once instead of
		// recursing without end.
		preInit = true;
		// Dependencies
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.initAllStatics();
		initAllStatics();
	}
	
	public static void init() {
		if (init)
			return;
		init = true;
		setupInheritedAttributes();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.init();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.init();
		init();
		initProductionAttributeDefinitions();
	}
	private static void setupInheritedAttributes() {
	}
	private static void initProductionAttributeDefinitions() {
	}
	
	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.postInit();
		postInit();
	}
		
	
	final static DecoratedNode context = TopNode.singleton;
}
