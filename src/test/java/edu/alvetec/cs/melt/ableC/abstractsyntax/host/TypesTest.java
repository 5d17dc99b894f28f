/*
 * Tests compatibleTypes on the error type and on struct types identified by refId. The two
 * trailing false arguments are the same in every call.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.OriginContext;
import common.StringCatter;

/** Type compatibility: an error type fits anything; distinct struct types, or a struct and a pointer, do not fit. */
class TypesTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NType struct(final String refId) {
		// An unqualified struct type identified only by refId, with Pnothing where a name would
		// go.
		return new PextType(false, new PnilQualifier(false), new PrefIdExtType(false, new PstructSEU(false), new silver.core.Pnothing(false), new StringCatter(refId)));
	}

	@Test
	void errorTypesAreCompatibleWithAnyType() {
		assertTrue(PcompatibleTypes.invoke(CTX, new PerrorType(false), struct("s1"), false, false));
		// Compatibility with the error type holds in both argument orders.
		assertTrue(PcompatibleTypes.invoke(CTX, struct("s1"), new PerrorType(false), false, false));
	}

	@Test
	void structsWithDifferentRefIdsOrShapesAreIncompatible() {
		assertFalse(PcompatibleTypes.invoke(CTX, struct("s1"), struct("s2"), false, false));
		// A struct and a pointer to that same struct are still incompatible, so the shapes must
		// match as well as the refId.
		assertFalse(PcompatibleTypes.invoke(CTX, struct("s1"), new PpointerType(false, new PnilQualifier(false), struct("s1")), false, false));
	}
}
