/*
 * Runs this package's setup in three phases, initAllStatics, init and postInit, and each phase
 * forwards the same phase to the dependent packages in a fixed order. A static flag per phase
 * makes every call after the first return at once, so callers may invoke a phase repeatedly and
 * shared dependencies are set up only once.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure;

import common.DecoratedNode;
import common.TopNode;

public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	
	public static void initAllStatics() {
		// The flag is set before any dependency runs, so a nested call back into this phase,
		// including the one at the end, returns immediately instead of recursing.
		if(preInit) return;
		preInit = true;
		
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.initAllStatics();
		initAllStatics();
	}

	public static void init() {
		if(init) return;
		init = true;
		
		// Runs before any dependency's init; production attribute definitions are set up only
		// after all of them.
		setupInheritedAttributes();
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.init();
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.init();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.init();
		init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if(postInit) return;
		postInit = true;
		
		edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.postInit();
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.postInit();
		postInit();
	}
	
	private static void setupInheritedAttributes() {}
	static final DecoratedNode context = TopNode.singleton;
	private static void initProductionAttributeDefinitions() {}
}
