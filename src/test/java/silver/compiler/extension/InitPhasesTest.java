/*
 * Runs the start-up phases of the extension and modification grammars in one class-wide setup,
 * then reads the shared RTTIManager registry and the nonterminals' inherited-attribute tables to
 * check what those phases left behind. Each grammar's Init contributes three entry points, and
 * setUp runs phase 0, initAllStatics, for every grammar before any runs phase 1, init, and phase 1
 * for every grammar before any runs phase 2, postInit. The tests then look up productions,
 * terminals and occurs indices by full name, across grammars, so every grammar they touch must
 * have run all three phases first.
 */
package silver.compiler.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.RTTIManager;
import common.StringCatter;
import silver.compiler.definition.core.NExpr;
import silver.compiler.extension.patternmatching.NPattern;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Ploc;

/** The start-up phases of the extension and modification grammars, run as the composed program runs them. */
class InitPhasesTest {
	@BeforeAll
	static void setUp() {
		// One row per grammar, each holding that grammar's three phase methods as Runnable method
		// references in phase order: index 0 initAllStatics, index 1 init, index 2 postInit. Rows
		// are ordered by package name, extensions before modifications. A grammar added to the
		// composed program needs a row here with all three entries in that order, or this test
		// never runs its phases.
		final Runnable[][] grammars = {
			{ silver.compiler.extension.astconstruction.Init::initAllStatics, silver.compiler.extension.astconstruction.Init::init, silver.compiler.extension.astconstruction.Init::postInit },
			{ silver.compiler.extension.attrsection.Init::initAllStatics, silver.compiler.extension.attrsection.Init::init, silver.compiler.extension.attrsection.Init::postInit },
			{ silver.compiler.extension.auto_ast.Init::initAllStatics, silver.compiler.extension.auto_ast.Init::init, silver.compiler.extension.auto_ast.Init::postInit },
			{ silver.compiler.extension.autoattr.Init::initAllStatics, silver.compiler.extension.autoattr.Init::init, silver.compiler.extension.autoattr.Init::postInit },
			{ silver.compiler.extension.autoattr.convenience.Init::initAllStatics, silver.compiler.extension.autoattr.convenience.Init::init, silver.compiler.extension.autoattr.convenience.Init::postInit },
			{ silver.compiler.extension.constructparser.Init::initAllStatics, silver.compiler.extension.constructparser.Init::init, silver.compiler.extension.constructparser.Init::postInit },
			{ silver.compiler.extension.convenience.Init::initAllStatics, silver.compiler.extension.convenience.Init::init, silver.compiler.extension.convenience.Init::postInit },
			{ silver.compiler.extension.convenienceaspects.Init::initAllStatics, silver.compiler.extension.convenienceaspects.Init::init, silver.compiler.extension.convenienceaspects.Init::postInit },
			{ silver.compiler.extension.data.Init::initAllStatics, silver.compiler.extension.data.Init::init, silver.compiler.extension.data.Init::postInit },
			{ silver.compiler.extension.deprecation.Init::initAllStatics, silver.compiler.extension.deprecation.Init::init, silver.compiler.extension.deprecation.Init::postInit },
			{ silver.compiler.extension.deriving.Init::initAllStatics, silver.compiler.extension.deriving.Init::init, silver.compiler.extension.deriving.Init::postInit },
			{ silver.compiler.extension.do_notation.Init::initAllStatics, silver.compiler.extension.do_notation.Init::init, silver.compiler.extension.do_notation.Init::postInit },
			{ silver.compiler.extension.doc.Init::initAllStatics, silver.compiler.extension.doc.Init::init, silver.compiler.extension.doc.Init::postInit },
			{ silver.compiler.extension.doc.core.Init::initAllStatics, silver.compiler.extension.doc.core.Init::init, silver.compiler.extension.doc.core.Init::postInit },
			{ silver.compiler.extension.doc.core.doclang.Init::initAllStatics, silver.compiler.extension.doc.core.doclang.Init::init, silver.compiler.extension.doc.core.doclang.Init::postInit },
			{ silver.compiler.extension.doc.driver.Init::initAllStatics, silver.compiler.extension.doc.driver.Init::init, silver.compiler.extension.doc.driver.Init::postInit },
			{ silver.compiler.extension.easyterminal.Init::initAllStatics, silver.compiler.extension.easyterminal.Init::init, silver.compiler.extension.easyterminal.Init::postInit },
			{ silver.compiler.extension.implicit_monads.Init::initAllStatics, silver.compiler.extension.implicit_monads.Init::init, silver.compiler.extension.implicit_monads.Init::postInit },
			{ silver.compiler.extension.patternmatching.Init::initAllStatics, silver.compiler.extension.patternmatching.Init::init, silver.compiler.extension.patternmatching.Init::postInit },
			{ silver.compiler.extension.regex.Init::initAllStatics, silver.compiler.extension.regex.Init::init, silver.compiler.extension.regex.Init::postInit },
			{ silver.compiler.extension.rewriting.Init::initAllStatics, silver.compiler.extension.rewriting.Init::init, silver.compiler.extension.rewriting.Init::postInit },
			{ silver.compiler.extension.silverconstruction.Init::initAllStatics, silver.compiler.extension.silverconstruction.Init::init, silver.compiler.extension.silverconstruction.Init::postInit },
			{ silver.compiler.extension.strategyattr.Init::initAllStatics, silver.compiler.extension.strategyattr.Init::init, silver.compiler.extension.strategyattr.Init::postInit },
			{ silver.compiler.extension.strategyattr.construction.Init::initAllStatics, silver.compiler.extension.strategyattr.construction.Init::init, silver.compiler.extension.strategyattr.construction.Init::postInit },
			{ silver.compiler.extension.strategyattr.convenience.Init::initAllStatics, silver.compiler.extension.strategyattr.convenience.Init::init, silver.compiler.extension.strategyattr.convenience.Init::postInit },
			{ silver.compiler.extension.templating.Init::initAllStatics, silver.compiler.extension.templating.Init::init, silver.compiler.extension.templating.Init::postInit },
			{ silver.compiler.extension.templating.syntax.Init::initAllStatics, silver.compiler.extension.templating.syntax.Init::init, silver.compiler.extension.templating.syntax.Init::postInit },
			{ silver.compiler.extension.testing.Init::initAllStatics, silver.compiler.extension.testing.Init::init, silver.compiler.extension.testing.Init::postInit },
			{ silver.compiler.extension.treegen.Init::initAllStatics, silver.compiler.extension.treegen.Init::init, silver.compiler.extension.treegen.Init::postInit },
			{ silver.compiler.extension.tuple.Init::initAllStatics, silver.compiler.extension.tuple.Init::init, silver.compiler.extension.tuple.Init::postInit },
			{ silver.compiler.modification.collection.Init::initAllStatics, silver.compiler.modification.collection.Init::init, silver.compiler.modification.collection.Init::postInit },
			{ silver.compiler.modification.collection.java.Init::initAllStatics, silver.compiler.modification.collection.java.Init::init, silver.compiler.modification.collection.java.Init::postInit },
			{ silver.compiler.modification.copper.Init::initAllStatics, silver.compiler.modification.copper.Init::init, silver.compiler.modification.copper.Init::postInit },
			{ silver.compiler.modification.copper_mda.Init::initAllStatics, silver.compiler.modification.copper_mda.Init::init, silver.compiler.modification.copper_mda.Init::postInit },
			{ silver.compiler.modification.defaultattr.Init::initAllStatics, silver.compiler.modification.defaultattr.Init::init, silver.compiler.modification.defaultattr.Init::postInit },
			{ silver.compiler.modification.ffi.Init::initAllStatics, silver.compiler.modification.ffi.Init::init, silver.compiler.modification.ffi.Init::postInit },
			{ silver.compiler.modification.ffi.java.Init::initAllStatics, silver.compiler.modification.ffi.java.Init::init, silver.compiler.modification.ffi.java.Init::postInit },
			{ silver.compiler.modification.lambda_fn.Init::initAllStatics, silver.compiler.modification.lambda_fn.Init::init, silver.compiler.modification.lambda_fn.Init::postInit },
			{ silver.compiler.modification.lambda_fn.java.Init::initAllStatics, silver.compiler.modification.lambda_fn.java.Init::init, silver.compiler.modification.lambda_fn.java.Init::postInit },
			{ silver.compiler.modification.let_fix.Init::initAllStatics, silver.compiler.modification.let_fix.Init::init, silver.compiler.modification.let_fix.Init::postInit },
			{ silver.compiler.modification.let_fix.java.Init::initAllStatics, silver.compiler.modification.let_fix.java.Init::init, silver.compiler.modification.let_fix.java.Init::postInit },
			{ silver.compiler.modification.list.Init::initAllStatics, silver.compiler.modification.list.Init::init, silver.compiler.modification.list.Init::postInit },
			{ silver.compiler.modification.list.java.Init::initAllStatics, silver.compiler.modification.list.java.Init::init, silver.compiler.modification.list.java.Init::postInit },
			{ silver.compiler.modification.list.java.type.Init::initAllStatics, silver.compiler.modification.list.java.type.Init::init, silver.compiler.modification.list.java.type.Init::postInit },
			{ silver.compiler.modification.primitivepattern.Init::initAllStatics, silver.compiler.modification.primitivepattern.Init::init, silver.compiler.modification.primitivepattern.Init::postInit },
		};
		// Phase-major loop: the outer index picks the phase and the inner loop walks every row, so
		// all 45 grammars finish initAllStatics before any runs init, and all finish init before
		// any runs postInit. Swapping the two loops would instead run each grammar's three phases
		// back to back before the next grammar starts.
		for (int phase = 0; phase < 3; phase++)
			for (final Runnable[] g : grammars)
				g[phase].run();
	}

	@Test
	void productionsAndTerminalsAreRegistered() {
		// caseExpr is looked up by its full registered name; its Prodleton reports five children
		// and links to the nonterminal the production builds, Expr from the core definition
		// grammar.
		final RTTIManager.Prodleton<?> caseExpr = RTTIManager.getProdleton("silver:compiler:extension:patternmatching:caseExpr");
		assertEquals(5, caseExpr.getChildCount());
		assertEquals("silver:compiler:definition:core:Expr", caseExpr.getNonterminalton().getName());
		// A production from another grammar, strategyattr's choice, is registered under its own
		// nonterminal, StrategyExpr, so the registry holds productions of several grammars at
		// once.
		assertEquals("silver:compiler:extension:strategyattr:StrategyExpr",
				RTTIManager.getProdleton("silver:compiler:extension:strategyattr:choice").getNonterminalton().getName());
		// The terminal is found by name and built through its registered Terminalton from a lexeme
		// and a location; the result must be an instance of the TLet_kwd class. The location spans
		// columns 0 to 3, the length of let.
		assertTrue(RTTIManager.getTerminalton("silver:compiler:modification:let_fix:Let_kwd").construct(new StringCatter("let"),
				new Ploc(new StringCatter("i.sv"), 1, 0, 1, 3, 0, 3)) instanceof TLet_kwd);
	}

	@Test
	void inheritedAttributesGetInheritedSlots() {
		// frame is declared by the core definition grammar but occurs on Pattern; its index
		// constant is read from patternmatching's Init, the grammar whose package holds NPattern.
		final int frame = silver.compiler.extension.patternmatching.Init.silver_compiler_definition_core_frame__ON__silver_compiler_extension_patternmatching_Pattern;
		// occurs_inh maps a slot index back to the attribute's full name, so the constant and the
		// name stored at it must agree.
		assertEquals("silver:compiler:definition:core:frame", NPattern.occurs_inh[frame]);
		// Looking up the same pair by names must give the same slot as the constant.
		assertEquals(frame, RTTIManager.getOccursIndex("silver:compiler:extension:patternmatching:Pattern", "silver:compiler:definition:core:frame"));
		// patternVarEnv, from the same grammar as Pattern, also gets a named inherited slot on it.
		assertEquals("silver:compiler:extension:patternmatching:patternVarEnv", NPattern.occurs_inh[
				silver.compiler.extension.patternmatching.Init.silver_compiler_extension_patternmatching_patternVarEnv__ON__silver_compiler_extension_patternmatching_Pattern]);
		// An attribute added to a core nonterminal by another grammar: implicit_monads'
		// expectedMonad gets a slot on the core Expr, so Expr's inherited table holds slots from
		// grammars beyond the one that declares Expr.
		assertEquals("silver:compiler:extension:implicit_monads:expectedMonad", NExpr.occurs_inh[
				silver.compiler.extension.implicit_monads.Init.silver_compiler_extension_implicit_monads_expectedMonad__ON__silver_compiler_definition_core_Expr]);
	}
}
