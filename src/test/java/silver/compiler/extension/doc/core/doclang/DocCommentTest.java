/*
 * Builds doc-comment nodes straight from terminals without parsing, decorates each one, and reads
 * results by passing an attribute index from Init to synthesized, forcing them with Util.demand.
 * The three Init phases run once before the tests, ahead of any decoration.
 */
package silver.compiler.extension.doc.core.doclang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.StringCatter;
import common.Util;
import silver.core.NLocation;
import silver.core.Ploc;

/** An empty doc comment emits nothing and has no errors; '@@' stands for a literal '@'. */
class DocCommentTest {
	private static final NLocation LOC = new Ploc(new StringCatter("d.sv"), 1, 0, 1, 6, 0, 6);

	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void emptyCommentEmitsNothing() {
		// The token text {--} is the whole comment, so there is no content to emit.
		final DecoratedNode c = new PemptyDclComment(false, new TEmptyDclComment_t(new StringCatter("{--}"), LOC), LOC).decorate();
		assertEquals(false, Util.demand(c.synthesized(Init.silver_compiler_extension_doc_core_doclang_doEmit__ON__silver_compiler_extension_doc_core_doclang_DclComment)));
		assertEquals("", Util.demand(c.synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclComment)).toString());
		// The errors attribute is a ConsCell; nil() means nothing was reported.
		assertTrue(((ConsCell) Util.demand(c.synthesized(Init.silver_langutil_errors__ON__silver_compiler_extension_doc_core_doclang_DclComment))).nil());
	}

	@Test
	void escapedAtIsALiteralAt() {
		// The two-character lexeme @@ must yield a one-character body.
		final DecoratedNode p = new PescapedAtPart(false, new TEscapedAt_t(new StringCatter("@@"), LOC), LOC).decorate();
		assertEquals("@", Util.demand(p.synthesized(Init.silver_compiler_extension_doc_core_body__ON__silver_compiler_extension_doc_core_doclang_DclCommentPart)).toString());
	}
}
