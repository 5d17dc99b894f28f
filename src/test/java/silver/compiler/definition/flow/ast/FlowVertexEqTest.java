/*
 * Compares flow vertices through the Eq instance for FlowVertex: the same production with equal
 * string parts compares equal, while a differing part, a different production, or a differing
 * nested vertex type makes two vertices unequal.
 */
package silver.compiler.definition.flow.ast;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.OriginContext;
import common.StringCatter;

/** Flow vertices are equal when built by the same production from equal parts. */
class FlowVertexEqTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Calls the instance's eq member with a fresh origin context, the two vertices as the argument
	 * array, and null for the remaining parameter.
	 */
	private static boolean eq(final NFlowVertex a, final NFlowVertex b) {
		return new Isilver_core_Eq_silver_compiler_definition_flow_ast_FlowVertex().getMember_eq().invoke(new OriginContext(null, null), new Object[] { a, b }, null);
	}

	private static StringCatter s(final String v) {
		return new StringCatter(v);
	}

	@Test
	void verticesCompareByProductionAndParts() {
		assertTrue(eq(new PrhsSynVertex(false, s("e"), s("a")), new PrhsSynVertex(false, s("e"), s("a"))));
		assertFalse(eq(new PrhsSynVertex(false, s("e"), s("a")), new PrhsSynVertex(false, s("e"), s("b"))));
		assertFalse(eq(new PrhsSynVertex(false, s("e"), s("a")), new PrhsInhVertex(false, s("e"), s("a"))));
		assertTrue(eq(new PlhsInhVertex(false, s("a")), new PlhsInhVertex(false, s("a"))));
		assertFalse(eq(new PlocalEqVertex(false, s("x")), new PanonEqVertex(false, s("x"))));
		// p1 and p2 are separate but equal subterm types; p3 differs only in its inner rhs versus
		// local vertex type, so equality must look inside nested parts.
		final NVertexType p1 = new PsubtermVertexType(false, new PrhsVertexType(false, s("e")), s("p"), s("c"));
		final NVertexType p2 = new PsubtermVertexType(false, new PrhsVertexType(false, s("e")), s("p"), s("c"));
		final NVertexType p3 = new PsubtermVertexType(false, new PlocalVertexType(false, s("e")), s("p"), s("c"));
		assertTrue(eq(new PsubtermSynVertex(false, p1, s("p"), s("c"), s("a")), new PsubtermSynVertex(false, p2, s("p"), s("c"), s("a"))));
		assertFalse(eq(new PsubtermSynVertex(false, p1, s("p"), s("c"), s("a")), new PsubtermSynVertex(false, p3, s("p"), s("c"), s("a"))));
	}
}
