/*
 * Starts up this package's runtime in three phases (initAllStatics, init and postInit), each
 * guarded by its own flag so that it runs at most once. Each phase calls the method of the same
 * name on the Init class of a fixed list of other packages, in the same order in all three phases.
 * Only init does any local work. After its dependency calls, it registers two antiquote terminals
 * and four productions with common.RTTIManager. It also adds a lazily built list describing the
 * two antiquote productions to a collection attribute on silver.core.PnonterminalAST.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction;

public class Init {
	/**
	 * Each flag is set to true before its phase does any other work, so a second or re-entrant
	 * call to that phase returns at once instead of repeating or recursing through the list.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	/**
	 * Walks the listed packages in the order written, calling initAllStatics on each one. Because
	 * preInit is already true by then, any call chain that leads back here stops at the guard.
	 */
	public static void initAllStatics() {
		if (preInit) { return; }
		preInit = true;

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.initAllStatics();

		silver.langutil.reflect.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.initAllStatics();

		silver.langutil.Init.initAllStatics();

		silver.reflect.util.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.initAllStatics();

		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.initAllStatics();

		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.initAllStatics();

		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.initAllStatics();

		silver.core.Init.initAllStatics();

		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.initAllStatics();

		silver.compiler.metatranslation.Init.initAllStatics();

		silver.compiler.definition.core.Init.initAllStatics();

		silver.reflect.Init.initAllStatics();

		silver.langutil.pp.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.ableC.templating.Init.initAllStatics();

		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.initAllStatics();

		edu.alvetec.cs.melt.ableC.concretesyntax.Init.initAllStatics();

		// This self-call finds preInit already true and returns immediately without doing
		// anything.
		initAllStatics();
	}

	/**
	 * First runs setupInheritedAttributes. It then calls init on every listed package, in the same
	 * order used by initAllStatics. Only after all of those does it run this package's own
	 * production setup.
	 */
	public static void init() {
		if (init) { return; }
		init = true;

		setupInheritedAttributes();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.init();

		silver.langutil.reflect.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.init();

		silver.langutil.Init.init();

		silver.reflect.util.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.init();

		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.init();

		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.init();

		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.init();

		silver.core.Init.init();

		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();

		edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.init();

		silver.compiler.metatranslation.Init.init();

		silver.compiler.definition.core.Init.init();

		silver.reflect.Init.init();

		silver.langutil.pp.Init.init();

		edu.alvetec.cs.melt.exts.ableC.templating.Init.init();

		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.init();

		edu.alvetec.cs.melt.ableC.concretesyntax.Init.init();

		// This self-call returns at once because init was set to true at the top of this method.
		init();

		// This call comes after every dependency call. As a result, the classes and attribute
		// indices it reads from other packages, such as silver.core.PnonterminalAST and the
		// metatranslation Init index constant, are used only after those packages' init has run.
		initProductionAttributeDefinitions();

	}

	/**
	 * Calls postInit on each listed package in the same fixed order as the other two phases. Apart
	 * from its guard, this method has no local work.
	 */
	public static void postInit() {
		if (postInit) { return; }
		postInit = true;

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.typenameDisamb.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.Init.postInit();

		silver.langutil.reflect.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionForwardDecl.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.Init.postInit();

		silver.langutil.Init.postInit();

		silver.reflect.util.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.Init.postInit();

		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.postInit();

		edu.alvetec.cs.melt.ableC.concretesyntax.c11.Init.postInit();

		edu.alvetec.cs.melt.ableC.concretesyntax.cppTags.Init.postInit();

		silver.core.Init.postInit();

		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();

		edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.postInit();

		silver.compiler.metatranslation.Init.postInit();

		silver.compiler.definition.core.Init.postInit();

		silver.reflect.Init.postInit();

		silver.langutil.pp.Init.postInit();

		edu.alvetec.cs.melt.exts.ableC.templating.Init.postInit();

		edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation.Init.postInit();

		edu.alvetec.cs.melt.ableC.concretesyntax.Init.postInit();

		// This self-call finds postInit already true and returns immediately.
		postInit();
	}

	/**
	 * Has an empty body, so the call at the start of init has no effect.
	 */
	private static void setupInheritedAttributes() {
	}

	/**
	 * Registers both antiquote terminals' singleton instances before any production. For each of
	 * the four productions, it first runs that production's attribute-definition setup and then
	 * registers its prodleton, so every production is registered only after its definitions are
	 * set up.
	 */
	private static void initProductionAttributeDefinitions() {
		common.RTTIManager.registerTerminal(TAntiquoteTemplateParameters_t.terminalton);
		common.RTTIManager.registerTerminal(TAntiquoteTemplateArgNames_t.terminalton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0.initProductionAttributeDefinitions();

		// The same pair of steps, definitions first and then registration, repeats for the second
		// concrete-syntax production and for the two antiquote productions below.
		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0.prodleton);
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(Pp_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0.prodleton);
		PantiquoteTemplateParameters.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PantiquoteTemplateParameters.prodleton);
		PantiquoteTemplateArgNames.initProductionAttributeDefinitions();

		common.RTTIManager.registerProduction(PantiquoteTemplateArgNames.prodleton);
		// Register both antiquote productions with the metatranslation collection
		((common.CollectionAttribute)silver.core.PnonterminalAST.localAttributes[silver.compiler.metatranslation.Init.silver_compiler_metatranslation_collectionAntiquoteProductions__ON__silver_core_nonterminalAST]).addPiece(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// The list is built only when the collection piece is evaluated against a decorated
			// node. Each entry is a right-nested chain of Ppair values holding five strings: the
			// antiquote production name, a short name, and then the cons, nil and append
			// production names. For example, the first entry links antiquoteTemplateParameters
			// with TemplateParameters, consTemplateParameter, nilTemplateParameter and
			// appendTemplateParameters.
			common.OriginContext originCtx = context.originCtx;
			// Builds a two-element list that ends in common.ConsCell.nil. The template-parameter
			// entry comes first and the template-argument-name entry second. Every Ppair receives
			// false as its first argument, and the strings are wrapped in common.StringCatter.
			return new common.ConsCell(
					new silver.core.Ppair(
							false,

							new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters"),



							new silver.core.Ppair(
									false,

									new common.StringCatter("TemplateParameters"),



									new silver.core.Ppair(
													false,

													new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateParameter"),



													new silver.core.Ppair(

															false,

															new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter"),


															new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateParameters")
															)))),
					new common.ConsCell(
							new silver.core.Ppair(
									false,

									new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames"),



									new silver.core.Ppair(
											false,

											new common.StringCatter("TemplateArgNames"),



											new silver.core.Ppair(
													false,

													new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArgName"),



													new silver.core.Ppair(

															false,

															new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateArgName"),


															new common.StringCatter("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:appendTemplateArgNames")
															)))), common.ConsCell.nil));} });
	}

	/**
	 * Four counters, one for each production registered above, named after the production they
	 * belong to. Each starts at zero, and nothing in this class changes them.
	 */
	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_11_0 = 0;
	

	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_p_edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_ConcreteSyntax_sv_16_0 = 0;
	

	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_antiquoteTemplateParameters = 0;
	

	public static int count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_antiquoteTemplateArgNames = 0;
	

	/**
	 * Exposes common.TopNode.singleton under the name context, as a package-visible final field of
	 * this class.
	 */
	static final common.DecoratedNode context = common.TopNode.singleton;

}
