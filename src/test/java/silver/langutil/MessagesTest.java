/*
 * Checks that the silver:langutil Init phases register message productions and the output
 * attribute with `RTTIManager`, and how messages render. Each message renders as file:line:column,
 * then its severity, then its text. `messagesToString` joins messages with newlines and shows a
 * nested message as a header line followed by its children.
 */
package silver.langutil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import silver.core.NLocation;
import silver.core.Ploc;

/** Messages and their text; the Init phases of silver:langutil. */
class MessagesTest {
	private static final OriginContext CTX = OriginContext.ENTRY_CONTEXT;
	private static final NLocation LOC = new Ploc(new StringCatter("a.c"), 3, 4, 3, 9, 20, 25);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void initRegistersMessagesAndTheirOutput() {
		assertNotNull(RTTIManager.getProdleton("silver:langutil:err"));
		assertNotNull(RTTIManager.getProdleton("silver:langutil:pp:nest"));
		// The occurs index found by name through `RTTIManager` must equal the field Init holds.
		assertEquals(Init.silver_langutil_output__ON__silver_langutil_Message, RTTIManager.getOccursIndex("silver:langutil:Message", "silver:langutil:output"));
	}

	@Test
	void messagesRenderWithTheirLocationAndSeverity() {
		final NMessage err = new Perr(false, LOC, new StringCatter("bad thing"));
		final NMessage wrn = new Pwrn(false, LOC, new StringCatter("odd thing"));
		assertEquals("a.c:3:4: error: bad thing", err.synthesized(Init.silver_langutil_output__ON__silver_langutil_Message).toString());
		// Two messages are joined by a single newline, with none at the end.
		assertEquals("a.c:3:4: error: bad thing\na.c:3:4: warning: odd thing",
				PmessagesToString.invoke(CTX, new ConsCell(err, new ConsCell(wrn, ConsCell.nil))).toString());
		final NMessage nested = new Pnested(false, LOC, new StringCatter("In instantiation f<int>"), new ConsCell(err, ConsCell.nil));
		// A nested message prints its own text at its location, with no severity, and then its
		// children.
		assertEquals("a.c:3:4: In instantiation f<int>\na.c:3:4: error: bad thing", PmessagesToString.invoke(CTX, new ConsCell(nested, ConsCell.nil)).toString());
		// An empty list renders as the empty string.
		assertEquals("", PmessagesToString.invoke(CTX, ConsCell.nil).toString());
	}
}
