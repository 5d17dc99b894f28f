/*
 * Brings up the autoattr grammar by claiming attribute indexes, naming them, and registering its
 * terminals, nonterminals, productions and occurrences. The static final int fields at the end
 * each take the next index from a counter as the class is initialized. setupInheritedAttributes
 * writes an attribute name into that index of an occurs_syn or occurs_local array, and postInit
 * passes the same index to RTTIManager.registerOccurs. Most counters belong to this class, but one
 * index is taken from the env grammar's counter for AttributeDclInfo, so the order in which
 * grammars initialize decides which index it receives.
 */
package silver.compiler.extension.autoattr;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:compiler:extension:autoattr, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * One flag per phase; once it is true, later calls to that phase return at once, so each phase
	 * body runs at most once.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		// Set before the dependency calls, so a dependency that calls back into this method hits
		// the guard and returns instead of recursing.
		preInit = true;
		// Each dependency guards itself, so one already started through another grammar is skipped
		// here.
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.extension.patternmatching.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.modification.collection.Init.initAllStatics();
		silver.compiler.modification.let_fix.Init.initAllStatics();
		silver.core.Init.initAllStatics();
		silver.langutil.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// This grammar's occurrence names are written before any dependency's init begins.
		setupInheritedAttributes();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.extension.patternmatching.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.modification.collection.Init.init();
		silver.compiler.modification.let_fix.Init.init();
		silver.core.Init.init();
		silver.langutil.Init.init();
		// Runs after the dependency init calls have returned, except for one whose init is still
		// on the stack because it reached this method through a cycle.
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		postInit = true;
		// Dependencies register first; this grammar's eight occurrences follow at the end.
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.extension.patternmatching.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.modification.collection.Init.postInit();
		silver.compiler.modification.let_fix.Init.postInit();
		silver.core.Init.postInit();
		silver.langutil.Init.postInit();
		// Each call pairs a nonterminal name, an attribute name and an index field from the end of
		// this class, and setupInheritedAttributes writes the same attribute name at the same
		// field. The two must be kept in step when an occurrence is added or removed. For example,
		// ProdNameList's names, errors and unparse use the three indexes taken from its
		// synthesized counter.
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:compiler:definition:core:names", silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList);
		// The nonterminal here belongs to the env grammar, and its index was taken from env's
		// counter rather than from one of this class's counters.
		RTTIManager.registerOccurs("silver:compiler:definition:env:AttributeDclInfo", "silver:compiler:extension:autoattr:propagateDispatcher", silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo);
		// reversed and unparse occur on both Direction and OptDirectionMod, with a separate index
		// on each nonterminal's own counter.
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction", "silver:compiler:extension:autoattr:reversed", silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod", "silver:compiler:extension:autoattr:reversed", silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:errors", silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:Direction", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:OptDirectionMod", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod);
		RTTIManager.registerOccurs("silver:compiler:extension:autoattr:ProdNameList", "silver:langutil:unparse", silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList);
	}

	/**
	 * Writes a name at each claimed index: 8 synthesized occurrences, each also registered in
	 * postInit, and 10 production locals. A target array shorter than its index would throw
	 * ArrayIndexOutOfBoundsException here.
	 */
	private static void setupInheritedAttributes() {
		silver.compiler.extension.autoattr.NProdNameList.occurs_syn[silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:compiler:definition:core:names";
		// Local names are written only here; postInit registers no occurrence for them.
		silver.compiler.extension.autoattr.PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_104_2_at__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:104:2:at";
		silver.compiler.extension.autoattr.PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_108_2_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:108:2:attrOccursOnHead";
		silver.compiler.extension.autoattr.PmakeArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_110_2_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg] = "silver:compiler:extension:autoattr:makeArg:local:silver:compiler:extension:autoattr:Functor_sv:110:2:validTypeHead";
		silver.compiler.extension.autoattr.PmakeAnnoArg.occurs_local[silver_compiler_extension_autoattr_Functor_sv_134_2_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg] = "silver:compiler:extension:autoattr:makeAnnoArg:local:silver:compiler:extension:autoattr:Functor_sv:134:2:annoName";
		silver.compiler.extension.autoattr.PpropagateOrdering.occurs_local[silver_compiler_extension_autoattr_Ordering_sv_60_2_topName__ON__silver_compiler_extension_autoattr_propagateOrdering] = "silver:compiler:extension:autoattr:propagateOrdering:local:silver:compiler:extension:autoattr:Ordering_sv:60:2:topName";
		silver.compiler.extension.autoattr.PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_228_2_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:228:2:lhsName";
		silver.compiler.extension.autoattr.PthreadSynDcl.occurs_local[silver_compiler_extension_autoattr_Threaded_sv_229_2_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = "silver:compiler:extension:autoattr:threadSynDcl:local:silver:compiler:extension:autoattr:Threaded_sv:229:2:attrDefProd";
		silver.compiler.extension.autoattr.PdestructDcl.occurs_local[silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:inhsTyVar";
		// This write targets an array in the env grammar's class, at the index claimed from env's
		// counter.
		silver.compiler.definition.env.NAttributeDclInfo.occurs_syn[silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = "silver:compiler:extension:autoattr:propagateDispatcher";
		silver.compiler.extension.autoattr.NDirection.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction] = "silver:compiler:extension:autoattr:reversed";
		silver.compiler.extension.autoattr.NOptDirectionMod.occurs_syn[silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:compiler:extension:autoattr:reversed";
		// tyVar has one slot on destructDcl and another on functorDcl; each index comes from its
		// own production's counter, so the two values need not be equal.
		silver.compiler.extension.autoattr.PdestructDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl] = "silver:compiler:extension:autoattr:destructDcl:local:silver:compiler:extension:autoattr:tyVar";
		silver.compiler.extension.autoattr.PfunctorDcl.occurs_local[silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl] = "silver:compiler:extension:autoattr:functorDcl:local:silver:compiler:extension:autoattr:tyVar";
		silver.compiler.extension.autoattr.NProdNameList.occurs_syn[silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:errors";
		silver.compiler.extension.autoattr.NDirection.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction] = "silver:langutil:unparse";
		silver.compiler.extension.autoattr.NOptDirectionMod.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod] = "silver:langutil:unparse";
		silver.compiler.extension.autoattr.NProdNameList.occurs_syn[silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList] = "silver:langutil:unparse";
	}

	/**
	 * Registers 11 keyword terminals, then 5 nonterminals, then 17 productions. Each production's
	 * definitions are installed just before its prodleton is registered.
	 */
	private static void initProductionAttributeDefinitions() {
		RTTIManager.registerTerminal(TBiequality_kwd.terminalton);
		RTTIManager.registerTerminal(TDestruct_kwd.terminalton);
		RTTIManager.registerTerminal(TDirection_kwd.terminalton);
		RTTIManager.registerTerminal(TEquality_kwd.terminalton);
		RTTIManager.registerTerminal(TExcluding_kwd.terminalton);
		RTTIManager.registerTerminal(TFunctor_kwd.terminalton);
		RTTIManager.registerTerminal(TMonoid_kwd.terminalton);
		RTTIManager.registerTerminal(TOrdering_kwd.terminalton);
		RTTIManager.registerTerminal(TPropagate_kwd.terminalton);
		RTTIManager.registerTerminal(TThread_kwd.terminalton);
		RTTIManager.registerTerminal(TThreaded_kwd.terminalton);
		RTTIManager.registerNonterminal(NChildName.nonterminalton);
		RTTIManager.registerNonterminal(NChildNameList.nonterminalton);
		RTTIManager.registerNonterminal(NDirection.nonterminalton);
		RTTIManager.registerNonterminal(NOptDirectionMod.nonterminalton);
		RTTIManager.registerNonterminal(NProdNameList.nonterminalton);
		PbiequalityInhAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityInhAttributionDcl.prodleton);
		PdestructDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructDcl.prodleton);
		PfunctorDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorDcl.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_85_0.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_88_0.prodleton);
		Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pp_silver_compiler_extension_autoattr_Threaded_sv_97_0.prodleton);
		PprodNameListOne.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodNameListOne.prodleton);
		PpropagateOrdering.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOrdering.prodleton);
		PthreadSynDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PthreadSynDcl.prodleton);
		PbiequalityAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbiequalityAttributeDcl.prodleton);
		PdestructAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructAttributeDcl.prodleton);
		PdestructAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PdestructAttributionDcl.prodleton);
		PfunctorAttributeDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorAttributeDcl.prodleton);
		PfunctorAttributionDcl.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfunctorAttributionDcl.prodleton);
		PpropagateDestruct.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateDestruct.prodleton);
		PpropagateFunctor.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateFunctor.prodleton);
		PpropagateOneAttr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PpropagateOneAttr.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ChildName;
	public static int count_inh__ON__ChildNameList;
	public static int count_inh__ON__Direction;
	public static int count_inh__ON__OptDirectionMod;
	public static int count_inh__ON__ProdNameList;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_biequalityInhAttributionDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributeDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg;
	public static int count_local__ON__silver_compiler_extension_autoattr_makeArg;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_85_0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_88_0;
	public static int count_local__ON__silver_compiler_extension_autoattr_p_silver_compiler_extension_autoattr_Threaded_sv_97_0;
	public static int count_local__ON__silver_compiler_extension_autoattr_prodNameListOne;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOrdering;
	public static int count_local__ON__silver_compiler_extension_autoattr_threadSynDcl;
	/**
	 * One synthesized counter per nonterminal of this grammar; the claims below use the Direction,
	 * OptDirectionMod and ProdNameList counters.
	 */
	public static int count_syn__ON__ChildName;
	public static int count_syn__ON__ChildNameList;
	public static int count_syn__ON__Direction;
	public static int count_syn__ON__OptDirectionMod;
	public static int count_syn__ON__ProdNameList;
	public static int count_local__ON__silver_compiler_extension_autoattr_destructAttributionDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_functorAttributionDcl;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateDestruct;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateFunctor;
	public static int count_local__ON__silver_compiler_extension_autoattr_propagateOneAttr;

	/**
	 * Java runs these initializers in textual order when the class is initialized, so the
	 * post-increment hands out indexes in that order. With the ProdNameList synthesized counter at
	 * 0, names takes 0, errors takes 1 and unparse takes 2, leaving the counter at 3.
	 */
	public static final int silver_compiler_definition_core_names__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
	/**
	 * Locals are claimed per production: from a zero start makeArg's at, attrOccursOnHead and
	 * validTypeHead take 0, 1 and 2 on makeArg's own counter, apart from any synthesized counter.
	 */
	public static final int silver_compiler_extension_autoattr_Functor_sv_104_2_at__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_108_2_attrOccursOnHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_110_2_validTypeHead__ON__silver_compiler_extension_autoattr_makeArg = count_local__ON__silver_compiler_extension_autoattr_makeArg++;
	public static final int silver_compiler_extension_autoattr_Functor_sv_134_2_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg = count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg++;
	public static final int silver_compiler_extension_autoattr_Ordering_sv_60_2_topName__ON__silver_compiler_extension_autoattr_propagateOrdering = count_local__ON__silver_compiler_extension_autoattr_propagateOrdering++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_228_2_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
	public static final int silver_compiler_extension_autoattr_Threaded_sv_229_2_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl = count_local__ON__silver_compiler_extension_autoattr_threadSynDcl++;
	/**
	 * destructDcl claims two locals, inhsTyVar here and tyVar further down, so from a zero start
	 * inhsTyVar is 0 and tyVar is 1.
	 */
	public static final int silver_compiler_extension_autoattr_inhsTyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	/**
	 * Reading env's counter initializes env's Init class first if that has not yet happened, then
	 * claims its next free index. The value therefore depends on how many claims precede this one
	 * on that counter.
	 */
	public static final int silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo = silver.compiler.definition.env.Init.count_syn__ON__AttributeDclInfo++;
	/**
	 * Direction and OptDirectionMod each get reversed here and unparse below, so from a zero start
	 * reversed is 0 and unparse is 1 on each.
	 */
	public static final int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
	public static final int silver_compiler_extension_autoattr_reversed__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
	public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_destructDcl = count_local__ON__silver_compiler_extension_autoattr_destructDcl++;
	public static final int silver_compiler_extension_autoattr_tyVar__ON__silver_compiler_extension_autoattr_functorDcl = count_local__ON__silver_compiler_extension_autoattr_functorDcl++;
	/**
	 * Second claim on the ProdNameList synthesized counter, after names.
	 */
	public static final int silver_langutil_errors__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_Direction = count_syn__ON__Direction++;
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_OptDirectionMod = count_syn__ON__OptDirectionMod++;
	/**
	 * Last claim on that counter; any index added here also needs a matching
	 * setupInheritedAttributes write and registerOccurs call.
	 */
	public static final int silver_langutil_unparse__ON__silver_compiler_extension_autoattr_ProdNameList = count_syn__ON__ProdNameList++;

	/**
	 * Package-private, so only code in this package can reach this shared context object.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
