/*
 * Sets up the rewrite grammar for the runtime type registry. Static fields claim slots on its own
 * nonterminals, locals on the all and one productions, and slots on silver:core:AST drawn from
 * silver.core.Init's counters. init writes each slot's name into the matching occurs array and
 * registers nine nonterminals. It then installs default allResult and oneResult equations on AST,
 * which apply a strategy to an AST's children, and defines and registers each production. postInit
 * records every occurrence under its slot, and each phase first forwards to silver.core,
 * silver.langutil.pp and silver.reflect.util, guarded by its own run-once flag.
 */
package silver.rewrite;

import common.Lazy;
import common.RTTIManager;
import common.DecoratedNode;
import common.TopNode;

/**
 * Start-up of the grammar silver:rewrite, in three phases that each run once: initAllStatics claims the
 * attribute slots, init names them and installs the equations, postInit registers the
 * occurrences. Each phase first runs the same phase of the grammars this one uses.
 */
public class Init {
	/**
	 * Each flag flips before the dependency calls of its phase, so a cycle back into this phase
	 * stops at the check instead of recursing.
	 */
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;

	public static void initAllStatics() {
		if (preInit)
			return;
		preInit = true;
		// Slots are claimed by the static field initializers at the end of this class, which run
		// when the class is first initialized; reading silver.core.Init's counters there
		// initializes silver.core.Init first if needed.
		silver.core.Init.initAllStatics();
		silver.langutil.pp.Init.initAllStatics();
		silver.reflect.util.Init.initAllStatics();
	}

	public static void init() {
		if (init)
			return;
		init = true;
		// Occurrence names go in before the dependencies' init, while the AST defaults and
		// production definitions wait until all three dependencies have finished init.
		setupInheritedAttributes();
		silver.core.Init.init();
		silver.langutil.pp.Init.init();
		silver.reflect.util.Init.init();
		initProductionAttributeDefinitions();
	}

	public static void postInit() {
		if (postInit)
			return;
		// postInit forwards first, so occurrences of the dependencies are recorded before this
		// grammar's own.
		postInit = true;
		silver.core.Init.postInit();
		silver.langutil.pp.Init.postInit();
		silver.reflect.util.Init.postInit();
		// Each call links a nonterminal's full name, an attribute's full name and the slot claimed
		// for that pair; substitution is recorded twice because it occurs on both ASTPattern and
		// NamedASTPatterns, each with its own slot.
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:langutil:pp", silver_langutil_pp__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:langutil:pp", silver_langutil_pp__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:langutil:pp", silver_langutil_pp__ON__silver_rewrite_Strategy);
		// pps occurs only on the two Named lists, while pp occurs on ASTExpr, ASTPattern and
		// Strategy.
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:langutil:pps", silver_langutil_pps__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:langutil:pps", silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns);
		// Occurrences on AST, a nonterminal of silver:core, are recorded here too, under the slots
		// taken from silver.core.Init's counters.
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:allResult", silver_rewrite_allResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:givenStrategy", silver_rewrite_givenStrategy__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:matchWith", silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern);
		// namedAppValues and namedValues are separate syn slots on NamedASTExprs, numbered after
		// pps.
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:namedAppValues", silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTExprs", "silver:rewrite:namedValues", silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs);
		RTTIManager.registerOccurs("silver:core:AST", "silver:rewrite:oneResult", silver_rewrite_oneResult__ON__silver_core_AST);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:result", silver_rewrite_result__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:substitutionEnv", silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr);
		RTTIManager.registerOccurs("silver:rewrite:ASTPattern", "silver:rewrite:substitution", silver_rewrite_substitution__ON__silver_rewrite_ASTPattern);
		RTTIManager.registerOccurs("silver:rewrite:NamedASTPatterns", "silver:rewrite:substitution", silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns);
		RTTIManager.registerOccurs("silver:rewrite:Strategy", "silver:rewrite:term", silver_rewrite_term__ON__silver_rewrite_Strategy);
		RTTIManager.registerOccurs("silver:rewrite:ASTExpr", "silver:rewrite:value", silver_rewrite_value__ON__silver_rewrite_ASTExpr);
	}

	private static void setupInheritedAttributes() {
		// Synthesized names go into occurs_syn and inherited ones into occurs_inh, each at the
		// slot claimed for that nonterminal; givenStrategy, matchWith, substitutionEnv and term
		// are the four inherited ones.
		silver.rewrite.NASTExpr.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTExpr] = "silver:langutil:pp";
		silver.rewrite.NASTPattern.occurs_syn[silver_langutil_pp__ON__silver_rewrite_ASTPattern] = "silver:langutil:pp";
		silver.rewrite.NStrategy.occurs_syn[silver_langutil_pp__ON__silver_rewrite_Strategy] = "silver:langutil:pp";
		silver.rewrite.NNamedASTExprs.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTExprs] = "silver:langutil:pps";
		silver.rewrite.NNamedASTPatterns.occurs_syn[silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns] = "silver:langutil:pps";
		// A production local gets its name at its local slot in occurs_local, plus an array for
		// the local's own inherited attributes, sized by NAST.num_inh_attrs so that it fits AST's
		// inherited attributes.
		silver.rewrite.Pall.occurs_local[silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all] = "silver:rewrite:all:local:silver:rewrite:Strategy_sv:58:2:term";
		silver.rewrite.Pall.localInheritedAttributes[silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all] = new Lazy[silver.core.NAST.num_inh_attrs];
		// The one production gets the same pair of entries for its local.
		silver.rewrite.Pone.occurs_local[silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one] = "silver:rewrite:one:local:silver:rewrite:Strategy_sv:76:2:term";
		silver.rewrite.Pone.localInheritedAttributes[silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one] = new Lazy[silver.core.NAST.num_inh_attrs];
		// allResult, oneResult and givenStrategy are written into the core AST nonterminal's
		// arrays, so these attributes exist on every AST.
		silver.core.NAST.occurs_syn[silver_rewrite_allResult__ON__silver_core_AST] = "silver:rewrite:allResult";
		silver.core.NAST.occurs_inh[silver_rewrite_givenStrategy__ON__silver_core_AST] = "silver:rewrite:givenStrategy";
		silver.rewrite.NASTPattern.occurs_inh[silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern] = "silver:rewrite:matchWith";
		silver.rewrite.NNamedASTExprs.occurs_syn[silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:namedAppValues";
		silver.rewrite.NNamedASTExprs.occurs_syn[silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs] = "silver:rewrite:namedValues";
		silver.core.NAST.occurs_syn[silver_rewrite_oneResult__ON__silver_core_AST] = "silver:rewrite:oneResult";
		silver.rewrite.NStrategy.occurs_syn[silver_rewrite_result__ON__silver_rewrite_Strategy] = "silver:rewrite:result";
		silver.rewrite.NASTExpr.occurs_inh[silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr] = "silver:rewrite:substitutionEnv";
		silver.rewrite.NASTPattern.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = "silver:rewrite:substitution";
		silver.rewrite.NNamedASTPatterns.occurs_syn[silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns] = "silver:rewrite:substitution";
		silver.rewrite.NStrategy.occurs_inh[silver_rewrite_term__ON__silver_rewrite_Strategy] = "silver:rewrite:term";
		silver.rewrite.NASTExpr.occurs_syn[silver_rewrite_value__ON__silver_rewrite_ASTExpr] = "silver:rewrite:value";
	}

	private static void initProductionAttributeDefinitions() {
		// All nine are registered before the AST defaults below are installed and before any
		// production.
		RTTIManager.registerNonterminal(NASTExpr.nonterminalton);
		RTTIManager.registerNonterminal(NASTExprs.nonterminalton);
		RTTIManager.registerNonterminal(NASTPattern.nonterminalton);
		RTTIManager.registerNonterminal(NASTPatterns.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTExpr.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTExprs.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTPattern.nonterminalton);
		RTTIManager.registerNonterminal(NNamedASTPatterns.nonterminalton);
		RTTIManager.registerNonterminal(NStrategy.nonterminalton);
		// An AST's allResult and oneResult: its givenStrategy on all of its children, or on the first
		// child where it succeeds. ASTs without children (strings, integers ...) succeed unchanged in
		// all and fail in one.
		silver.core.NAST.defaultSynthesizedAttributes[silver_rewrite_allResult__ON__silver_core_AST] = new Lazy() {
			// Evaluated against the decorated AST passed as context, which supplies both the node
			// and its inherited strategy.
			public final Object eval(final DecoratedNode context) {
				// The strategy comes from the inherited givenStrategy of this AST; a value of
				// another type in that slot makes the cast to NStrategy throw.
				final NStrategy s = (NStrategy) context.inherited(silver_rewrite_givenStrategy__ON__silver_core_AST);
				// The undecorated node is what gets split into children and rebuilt.
				final common.Node t = context.getNode();
				// An empty but non-null list differs from null: the loop is skipped and the result
				// is just the node rebuilt with no children.
				final java.util.ArrayList<Object> kids = Psome.astChildren(t);
				if (kids == null)
					return new silver.core.Pjust(false, t);
				for (int i = 0; i < kids.size(); i++) {
					// Only a Pjust result counts as success; its child 0 holds the rewritten
					// child.
					final Object r = Psome.applyStrategy(s, kids.get(i), context);
					// The first failure ends the loop with nothing: with children a, b and c and a
					// strategy that fails on b, a and b are tried, c never is, and no rebuild
					// happens.
					if (!(r instanceof silver.core.Pjust))
						return new silver.core.Pnothing(false);
					// The rewritten child replaces the original at the same index in the list
					// later passed to rebuild, so the child order is kept.
					kids.set(i, ((common.Node) r).getChild(0));
				}
				// Reached only when every child succeeded; rebuild gets the same node and the list
				// now holding only rewritten children.
				return new silver.core.Pjust(false, Psome.rebuild(t, kids));
			}
		};
		// Same inputs as allResult, but succeeds as soon as one child is rewritten.
		silver.core.NAST.defaultSynthesizedAttributes[silver_rewrite_oneResult__ON__silver_core_AST] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final NStrategy s = (NStrategy) context.inherited(silver_rewrite_givenStrategy__ON__silver_core_AST);
				final common.Node t = context.getNode();
				final java.util.ArrayList<Object> kids = Psome.astChildren(t);
				// The null test in the loop condition sends a childless node straight to nothing,
				// as does a node whose strategy fails on every child.
				for (int i = 0; kids != null && i < kids.size(); i++) {
					final Object r = Psome.applyStrategy(s, kids.get(i), context);
					// Stops at the first success: with children a, b and c, failure on a and
					// success on b giving b2, the result is just the rebuild of a, b2 and c, and c
					// is never tried.
					if (r instanceof silver.core.Pjust) {
						kids.set(i, ((common.Node) r).getChild(0));
						// Later children stay as they were in the list handed to rebuild.
						return new silver.core.Pjust(false, Psome.rebuild(t, kids));
					}
				}
				// Reached when there are no children or no child succeeded.
				return new silver.core.Pnothing(false);
			}
		};
		// Each production's equations are installed right before its prodleton is registered, and
		// after the AST defaults above.
		Pid.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pid.prodleton);
		Pfail.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pfail.prodleton);
		Psequence.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psequence.prodleton);
		Pchoice.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pchoice.prodleton);
		// Psome also holds the static astChildren, applyStrategy and rebuild helpers that both AST
		// defaults above call.
		Psome.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Psome.prodleton);
		PbottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PbottomUp.prodleton);
		Prequire.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prequire.prodleton);
		PrewriteRule.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PrewriteRule.prodleton);
		PprodCallASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTPattern.prodleton);
		PconsASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTPattern.prodleton);
		PnilASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTPattern.prodleton);
		PconsNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedASTPattern.prodleton);
		PnamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedASTPattern.prodleton);
		PprodCallASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PprodCallASTExpr.prodleton);
		PanyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PanyASTExpr.prodleton);
		PapplyASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PapplyASTExpr.prodleton);
		PeqeqASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PeqeqASTExpr.prodleton);
		PconsASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsASTExpr.prodleton);
		PnilASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilASTExpr.prodleton);
		PconsNamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PconsNamedASTExpr.prodleton);
		PnamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnamedASTExpr.prodleton);
		// all and one are registered after their locals' slots and inherited-attribute arrays were
		// set up in setupInheritedAttributes, which runs at the start of init.
		Pall.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pall.prodleton);
		PallBottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallBottomUp.prodleton);
		PallDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallDownUp.prodleton);
		PallTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PallTopDown.prodleton);
		PfloatASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatASTExpr.prodleton);
		PfloatASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PfloatASTPattern.prodleton);
		Pinnermost.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pinnermost.prodleton);
		PintegerASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerASTExpr.prodleton);
		PintegerASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PintegerASTPattern.prodleton);
		PmissingArgASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PmissingArgASTExpr.prodleton);
		PnilNamedASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTExpr.prodleton);
		PnilNamedASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PnilNamedASTPattern.prodleton);
		PonceBottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceBottomUp.prodleton);
		PonceDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceDownUp.prodleton);
		PonceTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PonceTopDown.prodleton);
		Pone.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Pone.prodleton);
		Prec.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prec.prodleton);
		Preduce.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Preduce.prodleton);
		Prepeat.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Prepeat.prodleton);
		PsomeBottomUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsomeBottomUp.prodleton);
		PsomeDownUp.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsomeDownUp.prodleton);
		PsomeTopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PsomeTopDown.prodleton);
		PstringASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringASTExpr.prodleton);
		PstringASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PstringASTPattern.prodleton);
		PtopDown.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PtopDown.prodleton);
		Ptry.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(Ptry.prodleton);
		PvarASTExpr.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTExpr.prodleton);
		PvarASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PvarASTPattern.prodleton);
		PwildASTPattern.initProductionAttributeDefinitions();
		RTTIManager.registerProduction(PwildASTPattern.prodleton);
	}

	// Slot counters. They have no initializer, so a slot claimed by another grammar's Init
	// while this class is still being set up is never reset.
	public static int count_inh__ON__ASTExpr;
	public static int count_inh__ON__ASTExprs;
	public static int count_inh__ON__ASTPattern;
	public static int count_inh__ON__ASTPatterns;
	public static int count_inh__ON__NamedASTExpr;
	public static int count_inh__ON__NamedASTExprs;
	public static int count_inh__ON__NamedASTPattern;
	public static int count_inh__ON__NamedASTPatterns;
	public static int count_inh__ON__Strategy;
	/**
	 * Of the production local counters, only those of all and one are advanced in this class.
	 */
	public static int count_local__ON__silver_rewrite_all;
	public static int count_local__ON__silver_rewrite_allBottomUp;
	public static int count_local__ON__silver_rewrite_allDownUp;
	public static int count_local__ON__silver_rewrite_allTopDown;
	public static int count_local__ON__silver_rewrite_anyASTExpr;
	public static int count_local__ON__silver_rewrite_applyASTExpr;
	public static int count_local__ON__silver_rewrite_choice;
	public static int count_local__ON__silver_rewrite_consASTExpr;
	public static int count_local__ON__silver_rewrite_consASTPattern;
	public static int count_local__ON__silver_rewrite_consNamedASTExpr;
	public static int count_local__ON__silver_rewrite_consNamedASTPattern;
	public static int count_local__ON__silver_rewrite_eqeqASTExpr;
	public static int count_local__ON__silver_rewrite_fail;
	public static int count_local__ON__silver_rewrite_floatASTExpr;
	public static int count_local__ON__silver_rewrite_floatASTPattern;
	public static int count_local__ON__silver_rewrite_id;
	public static int count_local__ON__silver_rewrite_innermost;
	public static int count_local__ON__silver_rewrite_integerASTExpr;
	public static int count_local__ON__silver_rewrite_integerASTPattern;
	public static int count_local__ON__silver_rewrite_missingArgASTExpr;
	public static int count_local__ON__silver_rewrite_namedASTExpr;
	public static int count_local__ON__silver_rewrite_namedASTPattern;
	public static int count_local__ON__silver_rewrite_nilASTExpr;
	public static int count_local__ON__silver_rewrite_nilASTPattern;
	public static int count_local__ON__silver_rewrite_nilNamedASTExpr;
	public static int count_local__ON__silver_rewrite_nilNamedASTPattern;
	public static int count_local__ON__silver_rewrite_onceBottomUp;
	public static int count_local__ON__silver_rewrite_onceDownUp;
	public static int count_local__ON__silver_rewrite_onceTopDown;
	public static int count_local__ON__silver_rewrite_one;
	public static int count_local__ON__silver_rewrite_prodCallASTExpr;
	public static int count_local__ON__silver_rewrite_prodCallASTPattern;
	public static int count_local__ON__silver_rewrite_rec;
	public static int count_local__ON__silver_rewrite_reduce;
	public static int count_local__ON__silver_rewrite_repeat;
	public static int count_local__ON__silver_rewrite_require;
	public static int count_local__ON__silver_rewrite_rewriteRule;
	public static int count_local__ON__silver_rewrite_rewriteWith;
	public static int count_local__ON__silver_rewrite_sequence;
	public static int count_local__ON__silver_rewrite_someBottomUp;
	public static int count_local__ON__silver_rewrite_someDownUp;
	public static int count_local__ON__silver_rewrite_someTopDown;
	public static int count_local__ON__silver_rewrite_stringASTExpr;
	public static int count_local__ON__silver_rewrite_stringASTPattern;
	public static int count_local__ON__silver_rewrite_topDown;
	public static int count_local__ON__silver_rewrite_try;
	public static int count_local__ON__silver_rewrite_varASTExpr;
	public static int count_local__ON__silver_rewrite_varASTPattern;
	public static int count_local__ON__silver_rewrite_wildASTPattern;
	public static int count_local__ON__silver_rewrite_bottomUp;
	public static int count_local__ON__silver_rewrite_some;
	/**
	 * Only the syn counters of ASTExpr, ASTPattern, Strategy, NamedASTExprs and NamedASTPatterns
	 * move in this class, and of the inherited ones only ASTExpr, ASTPattern and Strategy.
	 */
	public static int count_syn__ON__ASTExpr;
	public static int count_syn__ON__ASTExprs;
	public static int count_syn__ON__ASTPattern;
	public static int count_syn__ON__ASTPatterns;
	public static int count_syn__ON__NamedASTExpr;
	public static int count_syn__ON__NamedASTExprs;
	public static int count_syn__ON__NamedASTPattern;
	public static int count_syn__ON__NamedASTPatterns;
	public static int count_syn__ON__Strategy;

	/**
	 * Each slot is the counter's value before its post-increment, in textual order: from a fresh
	 * NamedASTExprs counter, pps gets 0, namedAppValues 1 and namedValues 2, leaving the counter
	 * at 3.
	 */
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;
	public static final int silver_langutil_pp__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	/**
	 * Strategy's pp slot comes before its result slot, so from a fresh counter they are 0 and 1.
	 */
	public static final int silver_langutil_pp__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_langutil_pps__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	/**
	 * Local slots are counted per production, so these two each take the first free local slot of
	 * all and of one, 0 if none was claimed before.
	 */
	public static final int silver_rewrite_Strategy_sv_58_2_term__ON__silver_rewrite_all = count_local__ON__silver_rewrite_all++;
	public static final int silver_rewrite_Strategy_sv_76_2_term__ON__silver_rewrite_one = count_local__ON__silver_rewrite_one++;
	/**
	 * AST slots come from silver.core.Init's counters, so their numbers depend on how many AST
	 * slots silver.core and any grammar initialized earlier have claimed, not only on this file.
	 */
	public static final int silver_rewrite_allResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_givenStrategy__ON__silver_core_AST = silver.core.Init.count_inh__ON__AST++;
	/**
	 * matchWith is the first inherited slot on ASTPattern here, separate from its syn slots pp and
	 * substitution.
	 */
	public static final int silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern = count_inh__ON__ASTPattern++;
	public static final int silver_rewrite_namedAppValues__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_rewrite_namedValues__ON__silver_rewrite_NamedASTExprs = count_syn__ON__NamedASTExprs++;
	public static final int silver_rewrite_oneResult__ON__silver_core_AST = silver.core.Init.count_syn__ON__AST++;
	public static final int silver_rewrite_result__ON__silver_rewrite_Strategy = count_syn__ON__Strategy++;
	/**
	 * substitutionEnv is inherited on ASTExpr, while value is its second syn slot after pp.
	 */
	public static final int silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr = count_inh__ON__ASTExpr++;
	public static final int silver_rewrite_substitution__ON__silver_rewrite_ASTPattern = count_syn__ON__ASTPattern++;
	/**
	 * substitution takes a separate slot on each nonterminal it occurs on, so the two values need
	 * not be equal.
	 */
	public static final int silver_rewrite_substitution__ON__silver_rewrite_NamedASTPatterns = count_syn__ON__NamedASTPatterns++;
	/**
	 * term is the only inherited slot claimed on Strategy here.
	 */
	public static final int silver_rewrite_term__ON__silver_rewrite_Strategy = count_inh__ON__Strategy++;
	public static final int silver_rewrite_value__ON__silver_rewrite_ASTExpr = count_syn__ON__ASTExpr++;

	/**
	 * Root decoration context, TopNode.singleton, as a package-visible constant.
	 */
	static final DecoratedNode context = TopNode.singleton;
}
