/*
 * Starts the compiler's definition, analysis, driver, translation, metatranslation,
 * language-server and host grammars, then checks through RTTIManager that their productions,
 * nonterminals, terminals and attribute occurrences can be found by grammar-qualified name. Setup
 * runs initAllStatics for every grammar, then init for every grammar, then postInit for every
 * grammar, so each phase finishes across all listed grammars before the next begins. The test
 * compares registry lookups with the singletons and index constants held in the generated classes,
 * so a failure means a registration and a declared constant disagree. Occurrence names in
 * occurs_syn and occurs_local are compared as exact strings, which pins down their format.
 */
package silver.compiler.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.RTTIManager;

/** The compiler-definition grammars' start-up phases run and name, install and register what they declare. */
class InitPhasesTest {
	/**
	 * Each of the 25 grammars listed here appears once in each of the three blocks, in the same
	 * order; a grammar added to one block belongs in the other two.
	 */
	@BeforeAll
	static void setUp() {
		silver.compiler.definition.core.Init.initAllStatics();
		silver.compiler.definition.env.Init.initAllStatics();
		silver.compiler.definition.type.Init.initAllStatics();
		silver.compiler.definition.type.syntax.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.Init.initAllStatics();
		silver.compiler.definition.concrete_syntax.ast.Init.initAllStatics();
		silver.compiler.definition.flow.ast.Init.initAllStatics();
		silver.compiler.definition.flow.driver.Init.initAllStatics();
		silver.compiler.definition.flow.env.Init.initAllStatics();
		silver.compiler.definition.flow.syntax.Init.initAllStatics();
		silver.compiler.definition.origins.Init.initAllStatics();
		silver.compiler.analysis.typechecking.core.Init.initAllStatics();
		silver.compiler.analysis.uniqueness.Init.initAllStatics();
		silver.compiler.analysis.warnings.exporting.Init.initAllStatics();
		silver.compiler.analysis.warnings.flow.Init.initAllStatics();
		silver.compiler.driver.Init.initAllStatics();
		silver.compiler.driver.util.Init.initAllStatics();
		silver.compiler.translation.java.Init.initAllStatics();
		silver.compiler.translation.java.core.Init.initAllStatics();
		silver.compiler.translation.java.driver.Init.initAllStatics();
		silver.compiler.translation.java.type.Init.initAllStatics();
		silver.compiler.metatranslation.Init.initAllStatics();
		silver.compiler.langserver.Init.initAllStatics();
		silver.compiler.host.Init.initAllStatics();
		silver.compiler.host.core.Init.initAllStatics();
		// init starts only after initAllStatics has run for every grammar above.
		silver.compiler.definition.core.Init.init();
		silver.compiler.definition.env.Init.init();
		silver.compiler.definition.type.Init.init();
		silver.compiler.definition.type.syntax.Init.init();
		silver.compiler.definition.concrete_syntax.Init.init();
		silver.compiler.definition.concrete_syntax.ast.Init.init();
		silver.compiler.definition.flow.ast.Init.init();
		silver.compiler.definition.flow.driver.Init.init();
		silver.compiler.definition.flow.env.Init.init();
		silver.compiler.definition.flow.syntax.Init.init();
		silver.compiler.definition.origins.Init.init();
		silver.compiler.analysis.typechecking.core.Init.init();
		silver.compiler.analysis.uniqueness.Init.init();
		silver.compiler.analysis.warnings.exporting.Init.init();
		silver.compiler.analysis.warnings.flow.Init.init();
		silver.compiler.driver.Init.init();
		silver.compiler.driver.util.Init.init();
		silver.compiler.translation.java.Init.init();
		silver.compiler.translation.java.core.Init.init();
		silver.compiler.translation.java.driver.Init.init();
		silver.compiler.translation.java.type.Init.init();
		silver.compiler.metatranslation.Init.init();
		silver.compiler.langserver.Init.init();
		silver.compiler.host.Init.init();
		silver.compiler.host.core.Init.init();
		// postInit runs last, once init has finished for every grammar.
		silver.compiler.definition.core.Init.postInit();
		silver.compiler.definition.env.Init.postInit();
		silver.compiler.definition.type.Init.postInit();
		silver.compiler.definition.type.syntax.Init.postInit();
		silver.compiler.definition.concrete_syntax.Init.postInit();
		silver.compiler.definition.concrete_syntax.ast.Init.postInit();
		silver.compiler.definition.flow.ast.Init.postInit();
		silver.compiler.definition.flow.driver.Init.postInit();
		silver.compiler.definition.flow.env.Init.postInit();
		silver.compiler.definition.flow.syntax.Init.postInit();
		silver.compiler.definition.origins.Init.postInit();
		silver.compiler.analysis.typechecking.core.Init.postInit();
		silver.compiler.analysis.uniqueness.Init.postInit();
		silver.compiler.analysis.warnings.exporting.Init.postInit();
		silver.compiler.analysis.warnings.flow.Init.postInit();
		silver.compiler.driver.Init.postInit();
		silver.compiler.driver.util.Init.postInit();
		silver.compiler.translation.java.Init.postInit();
		silver.compiler.translation.java.core.Init.postInit();
		silver.compiler.translation.java.driver.Init.postInit();
		silver.compiler.translation.java.type.Init.postInit();
		silver.compiler.metatranslation.Init.postInit();
		silver.compiler.langserver.Init.postInit();
		silver.compiler.host.Init.postInit();
		silver.compiler.host.core.Init.postInit();
	}

	@Test
	void phasesNameRegisterAndInstall() {
		// The grammar prefix uses colons and ends with one, so appending a production, nonterminal
		// or terminal name gives its full registered name.
		final String core = "silver:compiler:definition:core:";
		// Registry lookups must return the very singleton objects that the generated classes hold.
		assertSame(silver.compiler.definition.core.PqNameId.prodleton, RTTIManager.getProdleton(core + "qNameId"));
		assertSame(silver.compiler.definition.core.NQName.nonterminalton, RTTIManager.getNonterminalton(core + "QName"));
		assertSame(silver.compiler.definition.core.TSemi_t.terminalton, RTTIManager.getTerminalton(core + "Semi_t"));
		// A production from a second grammar, flow.ast, checks that lookups reach past core.
		assertSame(silver.compiler.definition.flow.ast.PlocalEqVertex.prodleton, RTTIManager.getProdleton("silver:compiler:definition:flow:ast:localEqVertex"));
		// unparse is declared in silver:langutil but occurs on core's Expr, and its index must
		// agree across the Init constant, the RTTIManager lookup and the slot in NExpr.occurs_syn.
		final int unparse = silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr;
		assertEquals(unparse, RTTIManager.getOccursIndex(core + "Expr", "silver:langutil:unparse"));
		assertEquals("silver:langutil:unparse", silver.compiler.definition.core.NExpr.occurs_syn[unparse]);
		// The index of this local comes from translation.java.core's Init, while its name table
		// lives in core's PproductionDcl, so this check spans two grammars.
		final int className = silver.compiler.translation.java.core.Init.silver_compiler_translation_java_core_ProductionDcl_sv_8_2_className__ON__silver_compiler_definition_core_productionDcl;
		// The expected string is fixed exactly, so any change to how local occurrence names are
		// composed fails here.
		assertEquals(core + "productionDcl:local:silver:compiler:translation:java:core:ProductionDcl_sv:8:2:className", silver.compiler.definition.core.PproductionDcl.occurs_local[className]);
		// An attribute declared in the uniqueness grammar that occurs on a driver.util
		// nonterminal, looked up by both full names.
		assertEquals(silver.compiler.analysis.uniqueness.Init.silver_compiler_analysis_uniqueness_uniqueRefs__ON__silver_compiler_driver_util_InterfaceItem,
				RTTIManager.getOccursIndex("silver:compiler:driver:util:InterfaceItem", "silver:compiler:analysis:uniqueness:uniqueRefs"));
	}
}
