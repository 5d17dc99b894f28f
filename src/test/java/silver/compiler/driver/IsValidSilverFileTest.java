/*
 * Checks isValidSilverFile on four names: only Main.sv passes, while a leading dot, a .java
 * ending, or a trailing ~ after .sv is rejected.
 */
package silver.compiler.driver;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.OriginContext;
import common.StringCatter;

/** Only visible files with a Silver source ending are read as grammar sources. */
class IsValidSilverFileTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static boolean valid(final String f) {
		return PisValidSilverFile.invoke(new OriginContext(null, null), new StringCatter(f));
	}

	@Test
	void silverFilesAreVisibleSvFiles() {
		assertTrue(valid("Main.sv"));
		// A hidden file fails even though it has the .sv ending.
		assertFalse(valid(".Main.sv"));
		assertFalse(valid("Main.java"));
		assertFalse(valid("Main.sv~"));
	}
}
