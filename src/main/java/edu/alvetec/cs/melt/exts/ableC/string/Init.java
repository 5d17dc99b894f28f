/*
 * Initialises this extension package in three phases (statics, attribute setup, post-setup), each
 * of which runs the same phase in the core library, the abstract syntax package and the concrete
 * syntax package. Each phase has its own static flag and returns at once if the flag is already
 * set.
 */
package edu.alvetec.cs.melt.exts.ableC.string;

import common.DecoratedNode;
import common.TopNode;

public class Init {
  public static void initAllStatics() {
    if(preInit) return;
    
    // The flag is set before any other package's initialiser is called, so a cycle of calls back
    // into this phase returns early instead of recursing.
    preInit = true;
    silver.core.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.initAllStatics();
    initAllStatics();

  }
  private static boolean preInit = false;

  public static void init() {
    if(init) return;
    
    // The flag is set first, and this package's inherited-attribute setup runs before the
    // dependent packages initialise.
    init = true;
    setupInheritedAttributes();
    silver.core.Init.init();
    edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.init();
    init();
    initProductionAttributeDefinitions();
  }
  private static void setupInheritedAttributes() {

  }
  private static void initProductionAttributeDefinitions() {

    
  }
  private static boolean init = false;

  public static void postInit() {
    if(postInit) return;
    
    postInit = true;
    silver.core.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.postInit();
    postInit();
  }
  private static boolean postInit = false;
  
  static final DecoratedNode context = TopNode.singleton;
  
}
