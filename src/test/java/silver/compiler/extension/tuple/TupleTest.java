/*
 * Decorates an empty-tuple expression built from its two parenthesis terminals and reads two
 * attributes whose indices come from the core definition grammar's Init, not this package's.
 * Unparse must give the two parentheses, and the type must be a tuple type with an empty element
 * list.
 */
package silver.compiler.extension.tuple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.DecoratedNode;
import common.StringCatter;
import common.Util;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TRParen_t;
import silver.core.NLocation;
import silver.core.Ploc;

/** () unparses as () and has the empty tuple type, whatever it forwards to. */
class TupleTest {
	private static final NLocation LOC = new Ploc(new StringCatter("t.sv"), 1, 0, 1, 2, 0, 2);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void emptyTupleIsUnitWithTheEmptyTupleType() {
		final DecoratedNode e = new PemptyTuple(false, new TLParen_t(new StringCatter("("), LOC), new TRParen_t(new StringCatter(")"), LOC), LOC).decorate();
		assertEquals("()", Util.demand(e.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)).toString());
		// The type comes back as the tuple-type node itself, so it can be cast and its element
		// list inspected with nil().
		final Object t = Util.demand(e.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_core_Expr));
		assertTrue(t instanceof PtupleType);
		assertTrue(((PtupleType) t).getChild_ts().nil());
	}
}
