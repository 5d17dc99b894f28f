/*
 * Runs the three start-up phases for this grammar module. initAllStatics, init and postInit each
 * set their own static flag on entry, then call the same phase on nine dependency modules in a
 * fixed order, so a repeated or cyclic call returns at once. init also runs two local hooks, one
 * before the dependencies and one after them.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb;

import common.DecoratedNode;
import common.TopNode;

public class Init
 {

  /**
   * Set before any dependency is visited, so a dependency that calls back into this module during
   * its own initialization stops immediately instead of recursing.
   */
  private static boolean preInit = false;

  private static boolean init = false;

  private static boolean postInit = false;

  public static void initAllStatics() {
    if (preInit) {
      return;
    } else {
      preInit = true;
    }
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
    // This unqualified call resolves to this same method and returns at once, because preInit is
    // already true.
    initAllStatics();
  }

  public static void init() {
    if (init) {
      return;
    } else {
      init = true;
    }
    // Runs before any dependency's init, while initProductionAttributeDefinitions at the end runs
    // only after every dependency call has returned.
    setupInheritedAttributes();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
    silver.core.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
    init();
    initProductionAttributeDefinitions();
  }

  public static void postInit() {
    if (postInit) {
      return;
    } else {
      postInit = true;
    }

    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
    silver.core.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
    postInit();
  }

  /**
   * Empty, so this module adds no inherited-attribute setup of its own.
   */
  private static void setupInheritedAttributes() {

  }

  private static void initProductionAttributeDefinitions() {

  }

  /**
   * Root decoration context, fixed to the shared TopNode singleton.
   */
  static final DecoratedNode context = TopNode.singleton;
}
