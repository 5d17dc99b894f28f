/*
 * Builds concrete-syntax trees for the gcc attribute and imaginary-literal productions by hand and
 * checks the abstract syntax each one synthesizes. child forces a child value, and name keeps the
 * part of a production's full name after its last colon. Locations are compared by identity to
 * show that the token's or the production's own location reaches the result.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.Node;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;
import silver.core.Alocation;
import silver.core.NLocation;
import silver.core.Ploc;

/** The gcc extensions to the C concrete syntax: attributes and imaginary literals. */
class GccExtsTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NLocation loc(final int column) {
		return new Ploc(new StringCatter("t.c"), 1, column, 1, column + 6, column, column + 6);
	}

	private static Node child(final Node n, final int i) {
		return Util.<Node>demand(n.getChild(i));
	}

	private static String name(final Node n) {
		final String s = n.getName();
		// With no colon, lastIndexOf gives -1 and the whole name is returned.
		return s.substring(s.lastIndexOf(':') + 1);
	}

	@Test
	void attributeNameBecomesWordAttribute() {
		// The token gets column 16 and the enclosing productions column 15. The final identity
		// check therefore shows that the name node keeps the token's location.
		final NLocation tl = loc(16), l = loc(15);
		final NAttributeList_c list = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_27_0(
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_36_0(
						new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(
								new TAttributeNameUnfetterdByKeywords_t(new StringCatter("packed"), tl), tl), l), l);
		// The attribute list's ast is a cons list, which must hold exactly one attribute here.
		final ConsCell ast = Util.demand(list.decorate().synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttributeList_c));
		assertEquals(1, ast.length());
		final Node attrib = Util.demand(ast.head());
		assertEquals("wordAttrib", name(attrib));
		final Node attribName = child(attrib, 0);
		assertEquals("attribName", name(attribName));
		final Node n = child(attribName, 0);
		// The innermost node's first child is the token's text.
		assertEquals("packed", n.getChild(0).toString());
		assertSame(tl, ((Alocation) n).getAnno_silver_core_location());
	}

	@Test
	void imaginaryUnsignedLiteralBecomesImaginaryConstant() {
		final NLocation l = loc(1);
		final NConstant_c c = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_71_0(
				new TIDecConstantU_t(new StringCatter("3ui"), l), l);
		final Node ast = (Node) c.decorate().synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c);
		assertEquals("imaginaryConstant", name(ast));
		final Node i = child(ast, 0);
		assertEquals("integerConstant", name(i));
		assertEquals("3ui", i.getChild(0).toString());
		// Child 1 of the integer constant is TRUE for this literal, whose token class marks it
		// unsigned.
		assertEquals(Boolean.TRUE, Util.demand(i.getChild(1)));
		// The imaginary constant carries the production's location, not a copy of it.
		assertSame(l, ((Alocation) ast).getAnno_silver_core_location());
	}
}
