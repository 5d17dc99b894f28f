/*
 * Runs the three startup phases for this extension's top package (static setup, init, postInit) by
 * calling the same phase on the core, concrete-syntax and abstract-syntax Init classes. Its own
 * setup and definition steps are empty. Each phase has its own flag, so a repeated or cyclic call
 * returns at once.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor;

import common.DecoratedNode;
import common.TopNode;

public class Init {
	static public void initAllStatics() {
		if(preInit) return;
		// The flag is set before any dependency is called, so a dependency that calls back into
		// this method returns at once instead of recursing.
		preInit = true;
		
		// First invoke init on dependencies
		silver.core.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.initAllStatics();
		initAllStatics();
	}
	
	static public void init() {
		if(init) return;
		init = true;
		
		// First invoke init on dependencies
		setupInheritedAttributes();
	
		silver.core.Init.init();
		edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.Init.init();
		edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.init();
		init();
	
		initProductionAttributeDefinitions();
	}
	
	static public void postInit() {
		if(postInit) return;
		postInit = true;
		
		// First invoke postInit on dependencies
		silver.core.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.Init.postInit();
		edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.postInit();
		postInit();
	}

private static void setupInheritedAttributes() {
}

private static boolean preInit = false;
private static boolean init = false;
private static boolean postInit = false;

private static void initProductionAttributeDefinitions() {

}

static final DecoratedNode context = TopNode.singleton;

}
