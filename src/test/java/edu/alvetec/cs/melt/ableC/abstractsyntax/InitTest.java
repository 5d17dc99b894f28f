/*
 * Checks that the seven abstract-syntax grammars start up together and leave their registries
 * complete. setUp runs initAllStatics on every grammar, then init on every grammar, then postInit
 * on every grammar. One test looks up a sample of productions by full name through RTTIManager.
 * The other checks that the attribute-name tables of a few nonterminals and productions hold no
 * null entry.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.RTTIManager;

/** The Init phases of the C abstract syntax grammars register their productions and name every slot they claim. */
class InitTest {
	@BeforeAll
	static void setUp() {
		// The phases run breadth-first: every grammar finishes one phase before any grammar starts
		// the next.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.builtins.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.Init.initAllStatics();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.builtins.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.Init.init();
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.construction.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.builtins.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.postInit();
		edu.alvetec.cs.melt.ableC.abstractsyntax.rewriting.Init.postInit();
	}

	@Test
	void productionsOfEachGrammarAreRegistered() {
		// Each short name gets the common prefix added below. Both overloadable and injectable
		// addExpr are listed, so same-named productions in different grammars must each be
		// registered.
		for (final String p : new String[] {"host:builtinType", "host:addExpr", "env:emptyEnv_i", "env:addEnv_i", "construction:modifyTypeSpecifier",
				"overloadable:addExpr", "overloadable:subExpr", "injectable:addExpr", "rewriting:topDownSubs"})
			assertNotNull(RTTIManager.getProdleton("edu:umn:cs:melt:ableC:abstractsyntax:" + p), p);
	}

	@Test
	void everyClaimedSlotIsNamed() {
		// indexOf(null) is -1 only if every slot in the array was given a name. A null marks an
		// index that the count claims but that was never named.
		assertEquals(-1, Arrays.asList(edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.occurs_syn).indexOf(null));
		assertEquals(-1, Arrays.asList(edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.occurs_inh).indexOf(null));
		assertEquals(-1, Arrays.asList(edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.occurs_syn).indexOf(null));
		assertEquals(-1, Arrays.asList(edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDefs.occurs_syn).indexOf(null));
		assertEquals(-1, Arrays.asList(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddExpr.occurs_local).indexOf(null));
		assertEquals(-1, Arrays.asList(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PaddExpr.occurs_local).indexOf(null));
	}
}
