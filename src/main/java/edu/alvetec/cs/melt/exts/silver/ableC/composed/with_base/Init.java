/*
 * Drives the three-phase startup of a composed grammar: initAllStatics, init and postInit each
 * call the same-named phase on the Init class of every grammar listed, in one fixed order shared
 * by all three methods, and then call their own phase. Each phase has its own static flag, set
 * before any dependency is called, so the phase runs at most once even when several grammars reach
 * this class through shared dependencies or a cycle back to it. Only init does work of its own
 * here: setupInheritedAttributes before the dependencies and initProductionAttributeDefinitions
 * after them, which registers this grammar's terminals with common.RTTIManager. The phases never
 * call one another, so the caller must run them in order.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import common.DecoratedNode;
import common.TopNode;

/**
 * Never instantiated here. All its state is in the static flags, counters and context below, so
 * every caller in the same loaded class shares one copy of the startup progress.
 */
public class Init {
  /**
   * Set on the first entry to initAllStatics, before any dependency is called. After that every
   * call returns at once. Nothing resets it, so the phase cannot be rerun in the same loaded
   * class.
   */
  private static boolean preInit = false;
  /**
   * Guards init the same way preInit guards initAllStatics. It also ensures
   * initProductionAttributeDefinitions runs only once, so each terminal is registered once however
   * often init is called.
   */
  private static boolean init = false;
  /**
   * Guards postInit. It is independent of the other two flags, so it records only that postInit
   * started, not that the earlier phases finished.
   */
  private static boolean postInit = false;
  
  /**
   * First phase. It walks the dependency list calling each grammar's initAllStatics, then its own.
   * Because preInit is set before the first call, a dependency that leads back here returns at
   * once instead of recursing without end.
   */
  public static void initAllStatics() {
    // Repeat calls leave here, including the self-call at the end of this method and any call
    // arriving through a dependency cycle.
    if (preInit) return;
    preInit = true;
    // Dependencies are visited in this listed order, and init and postInit use the same order.
    // When adding or removing a grammar, change all three lists the same way so every phase visits
    // the grammars identically.
    silver.compiler.modification.let_fix.java.Init.initAllStatics();
    silver.compiler.modification.lambda_fn.java.Init.initAllStatics();
    silver.compiler.modification.collection.java.Init.initAllStatics();
    silver.compiler.modification.ffi.java.Init.initAllStatics();
    silver.compiler.modification.list.java.type.Init.initAllStatics();
    silver.compiler.modification.list.java.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.initAllStatics();
    silver.langutil.reflect.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();
    silver.langutil.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.construction.Init.initAllStatics();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.initAllStatics();
    silver.compiler.driver.util.Init.initAllStatics();
    silver.compiler.translation.java.driver.Init.initAllStatics();
    silver.compiler.translation.java.type.Init.initAllStatics();
    silver.compiler.translation.java.core.Init.initAllStatics();
    silver.reflect.concretesyntax.Init.initAllStatics();
    silver.compiler.extension.strategyattr.construction.Init.initAllStatics();
    silver.compiler.extension.strategyattr.convenience.Init.initAllStatics();
    silver.compiler.extension.autoattr.convenience.Init.initAllStatics();
    silver.compiler.extension.templating.syntax.Init.initAllStatics();
    silver.compiler.extension.doc.driver.Init.initAllStatics();
    silver.compiler.extension.doc.core.Init.initAllStatics();
    silver.compiler.definition.flow.env.Init.initAllStatics();
    silver.compiler.analysis.typechecking.core.Init.initAllStatics();
    silver.regex.concrete_syntax.Init.initAllStatics();
    silver.compiler.definition.flow.syntax.Init.initAllStatics();
    silver.compiler.definition.type.syntax.Init.initAllStatics();
    silver.compiler.definition.concrete_syntax.Init.initAllStatics();
    silver.compiler.definition.core.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.Init.initAllStatics();
    silver.compiler.langserver.Init.initAllStatics();
    silver.compiler.analysis.warnings.exporting.Init.initAllStatics();
    silver.compiler.analysis.warnings.flow.Init.initAllStatics();
    silver.compiler.driver.Init.initAllStatics();
    silver.compiler.translation.java.Init.initAllStatics();
    silver.compiler.extension.deriving.Init.initAllStatics();
    silver.compiler.extension.data.Init.initAllStatics();
    silver.compiler.extension.implicit_monads.Init.initAllStatics();
    silver.compiler.extension.attrsection.Init.initAllStatics();
    silver.compiler.extension.convenienceaspects.Init.initAllStatics();
    silver.compiler.extension.regex.Init.initAllStatics();
    silver.compiler.extension.tuple.Init.initAllStatics();
    silver.compiler.extension.constructparser.Init.initAllStatics();
    silver.compiler.extension.astconstruction.Init.initAllStatics();
    silver.compiler.extension.silverconstruction.Init.initAllStatics();
    silver.compiler.extension.rewriting.Init.initAllStatics();
    silver.compiler.extension.do_notation.Init.initAllStatics();
    silver.compiler.extension.strategyattr.Init.initAllStatics();
    silver.compiler.extension.autoattr.Init.initAllStatics();
    silver.compiler.extension.treegen.Init.initAllStatics();
    silver.compiler.extension.patternmatching.Init.initAllStatics();
    silver.compiler.extension.templating.Init.initAllStatics();
    silver.compiler.extension.auto_ast.Init.initAllStatics();
    silver.compiler.extension.testing.Init.initAllStatics();
    silver.compiler.extension.deprecation.Init.initAllStatics();
    silver.compiler.extension.easyterminal.Init.initAllStatics();
    silver.compiler.extension.convenience.Init.initAllStatics();
    silver.compiler.extension.doc.Init.initAllStatics();
    silver.compiler.modification.copper_mda.Init.initAllStatics();
    silver.compiler.modification.list.Init.initAllStatics();
    silver.compiler.modification.defaultattr.Init.initAllStatics();
    silver.compiler.modification.copper.Init.initAllStatics();
    silver.compiler.modification.ffi.Init.initAllStatics();
    silver.compiler.modification.primitivepattern.Init.initAllStatics();
    silver.compiler.modification.collection.Init.initAllStatics();
    silver.compiler.modification.lambda_fn.Init.initAllStatics();
    silver.compiler.modification.let_fix.Init.initAllStatics();
    silver.compiler.host.core.Init.initAllStatics();
    // A grammar reached earlier through another dependency has already set its own flag, so
    // repeating it here only triggers an immediate return. Duplicates across the list cost one
    // flag check each.
    silver.core.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.constructor.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.string.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.templating.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.ableC.closure.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.initAllStatics();
    edu.alvetec.cs.melt.exts.silver.ableC.Init.initAllStatics();
    // This is the last dependency. Its initAllStatics, like the others, has finished before
    // control returns here, so the whole list completes this phase before this grammar's own call.
    silver.compiler.host.Init.initAllStatics();
    // Returns at once because preInit is already true. This grammar adds no work of its own to the
    // first phase.
    initAllStatics();
  }
  /**
   * Runs first in init, before any dependency's init. Its body is empty, so it adds no work to the
   * phase, but anything placed here would run before every dependency.
   */
  private static void setupInheritedAttributes() {
    
  }
  /**
   * Runs last in init, after every dependency's init. This grammar defines no production
   * attributes of its own; it registers its two terminals.
   */
  private static void initProductionAttributeDefinitions() {
    // Registers the terminal's terminalton instance with common.RTTIManager. It is reached only
    // from the first completed init call, after the dependency list and the self-call.
    common.RTTIManager.registerTerminal(TPrefix_9_host.terminalton);
    common.RTTIManager.registerTerminal(TPrefix_12_refcount.terminalton);
  }
  
  /**
   * Second phase, and the only one with work of its own here. The init flag is set before the
   * first step, so re-entry through a dependency cycle returns at once. The dependencies' init has
   * finished before this grammar registers its terminals.
   */
  public static void init() {
    if (init) return;
    init = true;
    // Comes before the dependency calls, so any setup here would be in place before every
    // dependency's init runs.
    setupInheritedAttributes();
    // Same grammar order as initAllStatics and postInit. Each dependency's own flag makes a
    // repeated visit a no-op.
    silver.compiler.modification.let_fix.java.Init.init();
    silver.compiler.modification.lambda_fn.java.Init.init();
    silver.compiler.modification.collection.java.Init.init();
    silver.compiler.modification.ffi.java.Init.init();
    silver.compiler.modification.list.java.type.Init.init();
    silver.compiler.modification.list.java.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.init();
    silver.langutil.reflect.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();
    silver.langutil.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.construction.Init.init();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.init();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.init();
    silver.compiler.driver.util.Init.init();
    silver.compiler.translation.java.driver.Init.init();
    silver.compiler.translation.java.type.Init.init();
    silver.compiler.translation.java.core.Init.init();
    silver.reflect.concretesyntax.Init.init();
    silver.compiler.extension.strategyattr.construction.Init.init();
    silver.compiler.extension.strategyattr.convenience.Init.init();
    silver.compiler.extension.autoattr.convenience.Init.init();
    silver.compiler.extension.templating.syntax.Init.init();
    silver.compiler.extension.doc.driver.Init.init();
    silver.compiler.extension.doc.core.Init.init();
    silver.compiler.definition.flow.env.Init.init();
    silver.compiler.analysis.typechecking.core.Init.init();
    silver.regex.concrete_syntax.Init.init();
    silver.compiler.definition.flow.syntax.Init.init();
    silver.compiler.definition.type.syntax.Init.init();
    silver.compiler.definition.concrete_syntax.Init.init();
    silver.compiler.definition.core.Init.init();
    edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.init();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.init();
    edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.init();
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.init();
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.init();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.Init.init();
    silver.compiler.langserver.Init.init();
    silver.compiler.analysis.warnings.exporting.Init.init();
    silver.compiler.analysis.warnings.flow.Init.init();
    silver.compiler.driver.Init.init();
    silver.compiler.translation.java.Init.init();
    silver.compiler.extension.deriving.Init.init();
    silver.compiler.extension.data.Init.init();
    silver.compiler.extension.implicit_monads.Init.init();
    silver.compiler.extension.attrsection.Init.init();
    silver.compiler.extension.convenienceaspects.Init.init();
    silver.compiler.extension.regex.Init.init();
    silver.compiler.extension.tuple.Init.init();
    silver.compiler.extension.constructparser.Init.init();
    silver.compiler.extension.astconstruction.Init.init();
    silver.compiler.extension.silverconstruction.Init.init();
    silver.compiler.extension.rewriting.Init.init();
    silver.compiler.extension.do_notation.Init.init();
    silver.compiler.extension.strategyattr.Init.init();
    silver.compiler.extension.autoattr.Init.init();
    silver.compiler.extension.treegen.Init.init();
    silver.compiler.extension.patternmatching.Init.init();
    silver.compiler.extension.templating.Init.init();
    silver.compiler.extension.auto_ast.Init.init();
    silver.compiler.extension.testing.Init.init();
    silver.compiler.extension.deprecation.Init.init();
    silver.compiler.extension.easyterminal.Init.init();
    silver.compiler.extension.convenience.Init.init();
    silver.compiler.extension.doc.Init.init();
    silver.compiler.modification.copper_mda.Init.init();
    silver.compiler.modification.list.Init.init();
    silver.compiler.modification.defaultattr.Init.init();
    silver.compiler.modification.copper.Init.init();
    silver.compiler.modification.ffi.Init.init();
    silver.compiler.modification.primitivepattern.Init.init();
    silver.compiler.modification.collection.Init.init();
    silver.compiler.modification.lambda_fn.Init.init();
    silver.compiler.modification.let_fix.Init.init();
    silver.compiler.host.core.Init.init();
    // Like every call in this list, it returns only after that grammar's init and its own
    // dependencies' init are done, or at once if its flag was already set.
    silver.core.Init.init();
    edu.alvetec.cs.melt.exts.ableC.constructor.Init.init();
    edu.alvetec.cs.melt.exts.ableC.string.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction.Init.init();
    edu.alvetec.cs.melt.exts.ableC.templating.Init.init();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.Init.init();
    edu.alvetec.cs.melt.exts.ableC.closure.Init.init();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.init();
    edu.alvetec.cs.melt.exts.silver.ableC.Init.init();
    // The last dependency. After this call, every listed grammar has finished init or was already
    // done.
    silver.compiler.host.Init.init();
    
    // Returns at once because init is already true. The real work of this grammar follows on the
    // next line.
    init();
    // Placed last so this grammar's terminals are registered only after every dependency's init
    // has returned.
    initProductionAttributeDefinitions();
  }
  
  /**
   * Third phase. It calls postInit on each dependency in the shared order, then on itself, and has
   * no postInit work of its own. Its guard does not check init, so running this before init is not
   * stopped here.
   */
  public static void postInit() {
    // Later calls, including the self-call at the end and any call through a dependency cycle,
    // stop here.
    if (postInit) return;
    postInit = true;
    // Same order as the other two phases. Keep it aligned with them when the list of grammars
    // changes.
    silver.compiler.modification.let_fix.java.Init.postInit();
    silver.compiler.modification.lambda_fn.java.Init.postInit();
    silver.compiler.modification.collection.java.Init.postInit();
    silver.compiler.modification.ffi.java.Init.postInit();
    silver.compiler.modification.list.java.type.Init.postInit();
    silver.compiler.modification.list.java.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.postInit();
    silver.langutil.reflect.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();
    silver.langutil.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.construction.Init.postInit();
    edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.postInit();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation.Init.postInit();
    silver.compiler.driver.util.Init.postInit();
    silver.compiler.translation.java.driver.Init.postInit();
    silver.compiler.translation.java.type.Init.postInit();
    silver.compiler.translation.java.core.Init.postInit();
    silver.reflect.concretesyntax.Init.postInit();
    silver.compiler.extension.strategyattr.construction.Init.postInit();
    silver.compiler.extension.strategyattr.convenience.Init.postInit();
    silver.compiler.extension.autoattr.convenience.Init.postInit();
    silver.compiler.extension.templating.syntax.Init.postInit();
    silver.compiler.extension.doc.driver.Init.postInit();
    silver.compiler.extension.doc.core.Init.postInit();
    silver.compiler.definition.flow.env.Init.postInit();
    silver.compiler.analysis.typechecking.core.Init.postInit();
    silver.regex.concrete_syntax.Init.postInit();
    silver.compiler.definition.flow.syntax.Init.postInit();
    silver.compiler.definition.type.syntax.Init.postInit();
    silver.compiler.definition.concrete_syntax.Init.postInit();
    silver.compiler.definition.core.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.string.concretesyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr.Init.postInit();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.Init.postInit();
    silver.compiler.langserver.Init.postInit();
    silver.compiler.analysis.warnings.exporting.Init.postInit();
    silver.compiler.analysis.warnings.flow.Init.postInit();
    silver.compiler.driver.Init.postInit();
    silver.compiler.translation.java.Init.postInit();
    silver.compiler.extension.deriving.Init.postInit();
    silver.compiler.extension.data.Init.postInit();
    silver.compiler.extension.implicit_monads.Init.postInit();
    silver.compiler.extension.attrsection.Init.postInit();
    silver.compiler.extension.convenienceaspects.Init.postInit();
    silver.compiler.extension.regex.Init.postInit();
    silver.compiler.extension.tuple.Init.postInit();
    silver.compiler.extension.constructparser.Init.postInit();
    silver.compiler.extension.astconstruction.Init.postInit();
    silver.compiler.extension.silverconstruction.Init.postInit();
    silver.compiler.extension.rewriting.Init.postInit();
    silver.compiler.extension.do_notation.Init.postInit();
    silver.compiler.extension.strategyattr.Init.postInit();
    silver.compiler.extension.autoattr.Init.postInit();
    silver.compiler.extension.treegen.Init.postInit();
    silver.compiler.extension.patternmatching.Init.postInit();
    silver.compiler.extension.templating.Init.postInit();
    silver.compiler.extension.auto_ast.Init.postInit();
    silver.compiler.extension.testing.Init.postInit();
    silver.compiler.extension.deprecation.Init.postInit();
    silver.compiler.extension.easyterminal.Init.postInit();
    silver.compiler.extension.convenience.Init.postInit();
    silver.compiler.extension.doc.Init.postInit();
    silver.compiler.modification.copper_mda.Init.postInit();
    silver.compiler.modification.list.Init.postInit();
    silver.compiler.modification.defaultattr.Init.postInit();
    silver.compiler.modification.copper.Init.postInit();
    silver.compiler.modification.ffi.Init.postInit();
    silver.compiler.modification.primitivepattern.Init.postInit();
    silver.compiler.modification.collection.Init.postInit();
    silver.compiler.modification.lambda_fn.Init.postInit();
    silver.compiler.modification.let_fix.Init.postInit();
    silver.compiler.host.core.Init.postInit();
    silver.core.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.constructor.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.string.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.templating.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.refCountClosure.Init.postInit();
    edu.alvetec.cs.melt.exts.ableC.closure.Init.postInit();
    edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.postInit();
    edu.alvetec.cs.melt.exts.silver.ableC.Init.postInit();
    // The last dependency. After it, every listed grammar has been through postInit or was already
    // done.
    silver.compiler.host.Init.postInit();
    // Returns at once because postInit is already true, so the phase ends with the dependencies'
    // work alone.
    postInit();
  }
  
  /**
   * Public static counter that starts at zero. Nothing in this class reads or changes it, so any
   * counting happens in code that refers to this field by name.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_composed_with_base_svParse = 0;
  /**
   * A second public static counter starting at zero. Like the one above, it is not touched by any
   * of the phase methods.
   */
  public static int count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_composed_with_base_main = 0;
  
  /**
   * Package-private, static and final, so every class in this package that reads it gets the same
   * TopNode.singleton. It is set when this class is initialized, which happens before the body of
   * any phase method runs.
   */
  static final DecoratedNode context = TopNode.singleton;
}
