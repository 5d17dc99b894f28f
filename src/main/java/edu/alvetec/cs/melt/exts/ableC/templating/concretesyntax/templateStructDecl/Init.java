/*
 * Sets up runtime tables for one grammar package in three phases: static setup, attribute setup
 * and post-setup. Each phase is guarded by its own boolean flag, so a repeated call returns at
 * once. Each phase also runs the same phase on a fixed list of dependency packages' Init classes.
 * Synthesized attribute slots on the TemplateInitialStructDeclaration_c nonterminal are numbered
 * by a static counter. init stores each slot's qualified name and registers two productions and
 * the nonterminal with RTTIManager, and postInit registers the attribute occurrences under the
 * same slot indices.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl;

import common.DecoratedNode;
import common.RTTIManager;
import common.TopNode;

/**
 * Never instantiated in the shown code; all state and behaviour is static.
 */
public class Init {
  /**
   * Set on entry, before any dependency is visited, so a cycle of packages calling back into this
   * phase returns immediately instead of recursing without end.
   */
  private static boolean preInit = false;
  /**
   * Same guard as preInit, for the init phase.
   */
  private static boolean init = false;
  /**
   * Same guard as preInit, for the postInit phase.
   */
  private static boolean postInit = false;

public static void initAllStatics() {
  if(preInit) {
    return;
  } else {
    preInit = true;
  }

  // Initialize statics of the children
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.initAllStatics();
  edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
  edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
  edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
  silver.langutil.reflect.Init.initAllStatics();
  silver.core.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.initAllStatics();
  edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
  edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
  silver.langutil.Init.initAllStatics();

  // Initialize statics of this
  initAllStatics();
}

/**
 * Fills this nonterminal's attribute-name table before the dependencies' init runs, and defines
 * and registers this package's productions only after all of them have run.
 */
public static void init() {
  if(init) {
    return;
  } else {
    init = true;
  }

  // setup this
  setupInheritedAttributes();

  // Init the inherited attributes of the children
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.init();
  edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
  edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
  edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
  silver.langutil.reflect.Init.init();
  silver.core.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.init();
  edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
  edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
  silver.langutil.Init.init();

  // Initialize this itself
  init();
  // Placed after every dependency's init, so production definitions are set up only once the
  // packages they build on have run their own init.
  initProductionAttributeDefinitions();
}

/**
 * Runs the dependencies' postInit first, then records which attributes occur on the nonterminal.
 */
public static void postInit() {
  if(postInit) {
    return;
  } else {
    postInit = true;
  }

  // Initialize postInit for the children
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.postInit();
  edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
  edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
  edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
  silver.langutil.reflect.Init.postInit();
  silver.core.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
  edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.postInit();
  edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
  edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
  edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
  silver.langutil.Init.postInit();
  postInit();
  // Registers the ast attribute on the nonterminal at slot 0, the same index that
  // setupInheritedAttributes used for its name.
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c", "silver:langutil:ast", silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c);
  // Registers declaredIdent at slot 1, matching the second entry written into occurs_syn.
  RTTIManager.registerOccurs("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c", "edu:umn:cs:melt:ableC:concretesyntax:declaredIdent", edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c);
}
  /**
   * Writes synthesized attribute names, not inherited ones, into occurs_syn at the slot constants.
   * The array has length 2 because the nonterminal sizes it from the counter after both constants
   * have taken their slots.
   */
  private static void setupInheritedAttributes() {
    NTemplateInitialStructDeclaration_c.occurs_syn[silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c] = "silver:langutil:ast";
    NTemplateInitialStructDeclaration_c.occurs_syn[edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c] = "edu:umn:cs:melt:ableC:concretesyntax:declaredIdent";
  }
  /**
   * Each production's attribute definitions are set up just before it is registered; the
   * nonterminal is registered between the two productions.
   */
  private static void initProductionAttributeDefinitions() {
    PtemplateStructDecl_c.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtemplateStructDecl_c.prodleton);
    RTTIManager.registerNonterminal(NTemplateInitialStructDeclaration_c.nonterminalton);
    PtemplateInitialStructDeclaration_c.initProductionAttributeDefinitions();
    RTTIManager.registerProduction(PtemplateInitialStructDeclaration_c.prodleton);
  }
  /**
   * Counters start at 0; the nonterminal class reads the inh and syn counts as its attribute
   * totals when it loads.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_templateStructDecl_c = 0;
  public static int count_inh__ON__TemplateInitialStructDeclaration_c = 0;
  public static int count_syn__ON__TemplateInitialStructDeclaration_c = 0;
  public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_templateInitialStructDeclaration_c = 0;
  /**
   * Static initializers run top to bottom, so this constant takes 0 and leaves the counter at 1;
   * the next takes 1 and leaves 2, giving the nonterminal two synthesized attributes.
   */
  public static final int silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c = count_syn__ON__TemplateInitialStructDeclaration_c++;
  public static final int edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructDecl_TemplateInitialStructDeclaration_c = count_syn__ON__TemplateInitialStructDeclaration_c++;
  /**
   * Holds the TopNode singleton as a fixed static decoration context for this package.
   */
  static final DecoratedNode context = TopNode.singleton;
}
