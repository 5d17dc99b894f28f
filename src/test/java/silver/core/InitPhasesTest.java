/*
 * Runs silver.core's three Init phases once, then checks through RTTIManager that the just
 * production and the Maybe nonterminal are registered under their full names and that occurrence
 * indices and names agree with the constants in Init.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.RTTIManager;

class InitPhasesTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void phasesRegisterProductionsAndOccurrences() {
		assertSame(Pjust.prodleton, RTTIManager.getProdleton("silver:core:just"));
		assertSame(NMaybe.nonterminalton, RTTIManager.getNonterminalton("silver:core:Maybe"));
		// The index the registry finds must equal the constant that Init defines.
		assertEquals(Init.silver_core_line__ON__silver_core_Location, RTTIManager.getOccursIndex("silver:core:Location", "silver:core:line"));
		assertEquals("silver:core:parseErrors", NParseResult.occurs_syn[Init.silver_core_parseErrors__ON__silver_core_ParseResult]);
		// the equations of productions and the locals of functions are installed
		assertNotNull(Ploc.synthesizedAttributes[Init.silver_core_endIndex__ON__silver_core_Location]);
		assertNotNull(PunzipPairs.localAttributes[Init.silver_core_Pair_sv_81_2_recurse__ON__silver_core_unzipPairs]);
	}
}
