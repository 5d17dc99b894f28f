/*
 * Tests lookup through layered environments built with emptyEnv, addEnv and openScopeEnv. A lookup
 * returns a list whose head is the innermost visible binding, and the list is empty when the name
 * is unbound. lookupValueInLocalScope looks only at the newest scope. Definitions wrapped in
 * globalDefsDef and added inside a nested scope are found only through globalEnv.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.OriginContext;
import common.StringCatter;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;

/** Definitions added to an environment are found by name; an inner scope shadows an outer one. */
class EnvTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NValueItem item() {
		// Each call makes a distinct item, so assertSame can tell which binding a lookup found.
		return new PbuiltinValueItem(false, new PerrorType(false));
	}

	/**
	 * A one-element definition list binding name to v.
	 */
	private static ConsCell defs(final String name, final NValueItem v) {
		return new ConsCell(new PvalueDef(false, new StringCatter(name), v), ConsCell.nil);
	}

	@Test
	void addedValuesAreFoundAndInnerScopesShadow() {
		final NValueItem outer = item(), inner = item();
		final DecoratedNode e1 = PaddEnv.invoke(CTX, defs("x", outer), PemptyEnv.invoke(CTX));
		assertSame(outer, PlookupValue.invoke(CTX, new StringCatter("x"), e1).head());
		// An unbound name gives an empty list rather than an error.
		assertEquals(0, PlookupValue.invoke(CTX, new StringCatter("y"), e1).length());

		// x is rebound in a fresh scope opened over e1, while e1 itself keeps its binding.
		final DecoratedNode e2 = PaddEnv.invoke(CTX, defs("x", inner), PopenScopeEnv.invoke(CTX, e1));
		assertSame(inner, PlookupValue.invoke(CTX, new StringCatter("x"), e2).head());
		// The outer binding is only hidden: a new scope without x finds it again, and the local
		// lookup sees only the innermost scope.
		final DecoratedNode e3 = PopenScopeEnv.invoke(CTX, e1);
		assertSame(outer, PlookupValue.invoke(CTX, new StringCatter("x"), e3).head());
		assertEquals(0, PlookupValueInLocalScope.invoke(CTX, new StringCatter("x"), e3).length());
	}

	@Test
	void globalDefinitionsGoToTheOutermostScope() {
		final NValueItem g = item();
		final DecoratedNode inner = PopenScopeEnv.invoke(CTX, PemptyEnv.invoke(CTX));
		// The global definition is added while the inner scope is open, yet the local-scope lookup
		// does not see it.
		final DecoratedNode e = PaddEnv.invoke(CTX, new ConsCell(new PglobalDefsDef(false, defs("g", g)), ConsCell.nil), inner);
		assertEquals(0, PlookupValueInLocalScope.invoke(CTX, new StringCatter("g"), e).length());
		assertSame(g, PlookupValue.invoke(CTX, new StringCatter("g"), PglobalEnv.invoke(CTX, e)).head());
	}
}
