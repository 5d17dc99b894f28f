/*
 * Checks the helpers that turn colon-separated grammar names into Java class names. makeName swaps
 * the colons for dots, makeProdName also puts P before the last segment and makeCAClassName puts
 * CA there. substituteLast replaces only the final separator and returns a string that has none
 * unchanged.
 */
package silver.compiler.translation.java.core;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.OriginContext;
import common.StringCatter;

/** Grammar-qualified names become the Java names of the classes generated for them. */
class NameTest {
	private static final OriginContext CTX = new OriginContext(null, null);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void namesMangleToJavaClassNames() {
		assertEquals("silver.compiler.definition.core.Expr", PmakeName.invoke(CTX, new StringCatter("silver:compiler:definition:core:Expr")).toString());
		assertEquals("silver.core.Pjust", PmakeProdName.invoke(CTX, new StringCatter("silver:core:just")).toString());
		assertEquals("silver.compiler.definition.core.CAfreeVars",
				silver.compiler.modification.collection.java.PmakeCAClassName.invoke(CTX, new StringCatter("silver:compiler:definition:core:freeVars")).toString());
		// Only the last dot becomes a dash: a.b.c gives a.b-c.
		assertEquals("a.b-c", PsubstituteLast.invoke(CTX, new StringCatter("."), new StringCatter("-"), new StringCatter("a.b.c")).toString());
		assertEquals("abc", PsubstituteLast.invoke(CTX, new StringCatter("."), new StringCatter("-"), new StringCatter("abc")).toString());
	}
}
