/*
 * Boots this grammar in three separate phases, initAllStatics, init and postInit. Each phase has
 * its own static flag, so a repeat or re-entrant call returns at once. Each phase forwards to the
 * same twelve dependency grammars in one fixed order and then to itself. init also calls
 * setupInheritedAttributes before the dependencies, and after them sets up and registers 27
 * production classes and 27 terminal singletons. The phases share no state except their flags, and
 * nothing in this class checks that they run in any particular order.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.DecoratedNode;

/**
 * Initialization file for the "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation" grammar
 */
public class Init
{

  /**
   * Guard for initAllStatics. It starts false and becomes true on the first call, before any
   * dependency runs. It is never reset, so for the life of the class in the JVM the static setup
   * can run at most once.
   */
  private static boolean preInit = false;
  /**
   * Guard for init, kept apart from preInit so the two phases are tracked independently. Calling
   * init never marks the statics phase as done, and calling initAllStatics never marks init as
   * done.
   */
  private static boolean init = false;
  /**
   * Guard for postInit. It follows the same rule as the other two flags: it is set to true on the
   * first call and nothing shown ever sets it back to false.
   */
  private static boolean postInit = false;

  /**
   * Perform the one-time static initializations for this grammar
   * <p>
   * Only the first call has any effect; this is controlled by `if (preInit) return; preInit = true;`
   * <p>
   * This does NOT initialize the productions of this grammar (see init())
   * <p>
   * initAllStatics is called for every grammar this grammar depends on.
   */
  public static void initAllStatics()
  {
    // Any later call stops here, including a call that comes back into this method while the
    // dependency list below is still running. For example, if a dependency calls this grammar's
    // initAllStatics during its own setup, that inner call finds preInit already true and returns
    // without doing anything.
    if (preInit)
      return;
    // The flag is set before the dependency calls, not after them. If it were set after, a call
    // that loops back through a dependency would pass the check again and recurse until the stack
    // overflows. It also means that if a dependency throws, the flag stays true and a later call
    // will not retry the setup.
    preInit = true;

    // The twelve dependencies run in this order. init and postInit use the same order. Anything
    // one dependency's statics rely on from an earlier entry is therefore ready when it runs.
    // Reordering this list changes that sequence.
    silver.langutil.reflect.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    silver.core.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.initAllStatics();
    silver.langutil.lsp.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.initAllStatics();
    silver.compiler.extension.patternmatching.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    // preInit is already true at this point, so this self-call passes the guard and returns at
    // once. It changes no state.
    Init.initAllStatics(); // this is probably redundant...

  }

  /**
   * Initializes every grammar this grammar depends on, then this grammar's productions
   * and terminals. Only the first call has any effect.
   */
  public static void init()
  {
    // Same early return as in initAllStatics. Repeat calls and calls that loop back through a
    // dependency's init leave this grammar's productions untouched the second time.
    if (init)
      return;
    // The flag is set before any work is done. A dependency that calls back into init therefore
    // cannot start a second round of production setup.
    init = true;

    // This runs before any dependency's init. The method body is empty, so today the call has no
    // effect on the order of later steps.
    setupInheritedAttributes();

    // Dependencies are initialized in the same order as in initAllStatics. They all finish before
    // this grammar's own productions are set up at the end of the method.
    silver.langutil.reflect.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
    silver.langutil.Init.init();
    silver.core.Init.init();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.init();
    silver.langutil.lsp.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
    edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.init();
    silver.compiler.extension.patternmatching.Init.init();
    silver.compiler.definition.core.Init.init();

    // init was set to true at the top of the method, so this self-call returns at once. It does
    // not run initProductionAttributeDefinitions a second time.
    Init.init(); // this is probably redundant...
    // This runs last, after every dependency's init has returned. Whatever those grammars set up
    // is already in place when this grammar's productions are defined and registered.
    initProductionAttributeDefinitions();

  }

  /**
   * Runs the post-initialization step of every grammar this grammar depends on.
   * Only the first call has any effect.
   */
  public static void postInit()
  {
    // Same single-run guard as the other two phases. Only the first call forwards to the
    // dependencies.
    if (postInit)
      return;
    // Setting the flag before the dependency calls stops a postInit that loops back through a
    // dependency from running this list again.
    postInit = true;

    // The post-initialization step follows the same dependency order as the two earlier phases.
    // This method does no work of its own beyond forwarding.
    silver.langutil.reflect.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
    silver.langutil.Init.postInit();
    silver.core.Init.postInit();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.postInit();
    silver.langutil.lsp.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.postInit();
    silver.compiler.extension.patternmatching.Init.postInit();
    silver.compiler.definition.core.Init.postInit();

    // postInit is already true here, so this call returns without doing anything.
    Init.postInit(); // this is probably redundant...
  }

  /**
   * This grammar sets up no inherited attributes.
   */
  private static void setupInheritedAttributes()
  {
  }

  /**
   * Initializes this grammar's productions and registers its productions and terminals with the RTTI manager.
   */
  private static void initProductionAttributeDefinitions()
  {

    // Each production class is handled in two steps. First its initProductionAttributeDefinitions
    // is called, then its static prodleton is passed to registerProduction. The pairs run in
    // ascending order of the numeric suffix in the class name. There are 27 pairs, one for each
    // count_local field declared below.
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0.prodleton);

    // Same two-step pattern for the next production. Within each pair, the definitions call comes
    // before the registration.
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0.prodleton);

    // The suffix numbers are not consecutive, so a gap between them does not mean an entry is
    // missing. Only the classes named here get definitions and registration.
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0.prodleton);

    // After suffix 68 the numbers jump by larger steps, such as 75 and 82. A new production added
    // to this grammar needs both lines of its pair here and a matching count_local field below.
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0.prodleton);

    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0.prodleton);

    // Last production pair. Once it returns, every production class of this grammar has been
    // defined and registered, and terminal registration follows.
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0.initProductionAttributeDefinitions();
    common.RTTIManager.registerProduction(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0.prodleton);

    // Terminals are only registered; no definitions step runs for them. Each registration passes
    // the static terminalton field of its class. The 27 calls run in a fixed order and take no
    // arguments besides that singleton.
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDecls_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDecl_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteStmt_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteInitializer_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteExprs_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteExpr_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteIntLiteralExpr_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteStringLiteralExpr_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteNames_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteName_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteTName_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquote_name_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquote_tname_t.terminalton);
    // TAntiquoteStorageClasses has no _t suffix, unlike its neighbours. The reference must match
    // the class name exactly as it is spelled.
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteStorageClasses.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteParameters_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteStructItemList_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteEnumItemList_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteTypeNames_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteTypeName_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteBaseTypeExpr_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteType_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteAttrib_t.terminalton);
    // The terminals from here to the end of the method have names ending in Pattern_t. They are
    // registered in the same way as the terminals above them.
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteDeclPattern_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteStmtPattern_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteExprPattern_t.terminalton);
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteNamePattern_t.terminalton);
    // Last terminal. Registration finishes here, and control returns to the end of init.
    common.RTTIManager.registerTerminal(edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.TAntiquoteBaseTypeExprPattern_t.terminalton);

  }

  /**
   * One public static int counter per production registered above. The name ends with the same
   * suffix as its production class. All counters start at zero. Because they are public and
   * static, every caller in the JVM shares the same value.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_11_0 = 0;

  /**
   * Counter for the production with suffix 14_0. It starts at zero like every other counter.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_14_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_17_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_21_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_24_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_28_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_32_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_35_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_38_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_41_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_44_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_48_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_54_0 = 0;

  /**
   * The counters follow the same suffix order as the registration pairs in
   * initProductionAttributeDefinitions. That makes it easy to match each counter to its
   * production.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_57_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_64_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_68_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_75_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_82_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_86_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_90_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_93_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_97_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_104_0 = 0;

  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_111_0 = 0;

  /**
   * Last of the 27 counters, matching the production with suffix 118_0.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_118_0 = 0;

  /**
   * Package-private, final and static. It takes its value from common.TopNode.singleton when this
   * class is initialized, and it can never be reassigned afterwards.
   */
  static final DecoratedNode context = common.TopNode.singleton;
}
