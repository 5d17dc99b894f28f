/*
 * Decorates type and type-scheme nodes and reads their synthesized attributes: the kind of a
 * nonterminal type built from its parameter kinds, the kind of an inherited-set type, and the
 * type, bound variables and contexts of a mono type scheme.
 */
package silver.compiler.definition.type;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;

/** Kinds of types and the parts of monomorphic type schemes. */
class TypeTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void nonterminalKindIsOneArrowPerParameter() {
		// Parameter kinds star and inhSet; the kind nests to the right, star -> (inhSet -> star),
		// with the result kind star last.
		final ConsCell ks = new ConsCell(new PstarKind(false), new ConsCell(new PinhSetKind(false), ConsCell.nil));
		final Object k = new PnonterminalType(false, new StringCatter("a:Pair"), ks, false, false).decorate()
				.synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
		final ParrowKind outer = (ParrowKind) k;
		assertTrue(outer.getChild_a() instanceof PstarKind);
		final ParrowKind inner = (ParrowKind) outer.getChild_b();
		assertTrue(inner.getChild_a() instanceof PinhSetKind);
		assertTrue(inner.getChild_b() instanceof PstarKind);
		// With no parameters there is no arrow at all: the kind is plain star.
		final Object none = new PnonterminalType(false, new StringCatter("a:Unit"), ConsCell.nil, false, false).decorate()
				.synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type);
		assertTrue(none instanceof PstarKind);
		assertTrue(new PinhSetType(false, ConsCell.nil).decorate()
				.synthesized(Init.silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type) instanceof PinhSetKind);
	}

	@Test
	void monoTypeSchemeBindsNothing() {
		final DecoratedNode scheme = new PmonoType(false, new PterminalIdType(false)).decorate();
		// typerep and monoType both give back the wrapped terminal-id type.
		assertTrue(scheme.synthesized(Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_PolyType) instanceof PterminalIdType);
		assertTrue(scheme.synthesized(Init.silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType) instanceof PterminalIdType);
		// A mono scheme binds no variables: boundVars is the shared nil cell itself, and contexts
		// is empty.
		assertSame(ConsCell.nil, scheme.synthesized(Init.silver_compiler_definition_type_boundVars__ON__silver_compiler_definition_type_PolyType));
		assertEquals(0, ((ConsCell) scheme.synthesized(Init.silver_compiler_definition_type_contexts__ON__silver_compiler_definition_type_PolyType)).length());
	}
}
