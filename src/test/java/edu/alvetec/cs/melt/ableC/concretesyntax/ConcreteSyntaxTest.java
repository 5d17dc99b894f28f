/*
 * Tests build concrete-syntax trees directly from generated terminal and production classes, or
 * through the runtime registry by name. They decorate each tree with no inherited attributes and
 * inspect the ast attribute it synthesizes: production names, children, lexemes and the identity
 * of location objects. setUp runs the three Init phases once, in order, before the tests. The
 * helpers demand children and strip qualified names so the checks read short names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.RTTIManager;
import common.StringCatter;
import common.Util;
import silver.core.Alocation;
import silver.core.NLocation;
import silver.core.Ploc;

/** The C concrete syntax: its Init phases and the ast that concrete trees build. */
class ConcreteSyntaxTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	private static NLocation loc(final int column) {
		return new Ploc(new StringCatter("t.c"), 1, column, 1, column + 3, column, column + 3);
	}

	private static Node child(final Node n, final int i) {
		return Util.<Node>demand(n.getChild(i));
	}

	private static String name(final Node n) {
		final String s = n.getName();
		// lastIndexOf gives -1 when there is no colon, so an unqualified name comes back whole.
		return s.substring(s.lastIndexOf(':') + 1);
	}

	@Test
	void initRegistersTerminalsProductionsAndOccurrences() {
		final NLocation l = loc(4);
		// The terminal is looked up by its full name and built from a lexeme and a location; the
		// checks that follow need the class, the lexeme and the very same location object.
		final Object t = RTTIManager.getTerminalton("edu:umn:cs:melt:ableC:concretesyntax:OctConstantU_t").construct(new StringCatter("017u"), l);
		assertEquals(TOctConstantU_t.class, t.getClass());
		assertEquals("017u", ((TOctConstantU_t) t).lexeme.toString());
		assertSame(l, ((TOctConstantU_t) t).location);
		// The occurs index the registry reports must equal the Init constant, and occurs_syn at
		// that index must name the attribute.
		assertEquals(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c,
				RTTIManager.getOccursIndex("edu:umn:cs:melt:ableC:concretesyntax:Constant_c", "silver:langutil:ast"));
		assertEquals("silver:langutil:ast", NConstant_c.occurs_syn[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c]);
	}

	@Test
	void integerConstantBecomesRealConstantOfItsLexeme() {
		final NLocation l = loc(1);
		// A decimal ULL terminal under two wrapping productions; the ast is a realConstant whose
		// integerConstant keeps the lexeme, has true in child 1 and a long long suffix.
		final NPrimaryExpr_c e = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_498_0(
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_596_0(new TDecConstantULL_t(new StringCatter("42ULL"), l), l), l);
		final Node ast = (Node) e.decorate().synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c);
		assertEquals("realConstant", name(ast));
		final Node c = child(ast, 0);
		assertEquals("integerConstant", name(c));
		assertEquals("42ULL", c.getChild(0).toString());
		assertEquals(Boolean.TRUE, Util.demand(c.getChild(1)));
		assertEquals("longLongIntSuffix", name(child(c, 2)));
		// The ast's location is the one given to the outer production.
		assertSame(l, ((Alocation) ast).getAnno_silver_core_location());
	}

	@Test
	void reflectedFloatConstantKeepsItsLocation() {
		final NLocation l = loc(7);
		// Built through the registry with one child and one annotation, the location; both the
		// realConstant and its floatConstant carry that same location.
		final NConstant_c c = (NConstant_c) RTTIManager.getProdleton("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0")
				.constructDirect(new Object[] { new TFloatConstant_t(new StringCatter("1.5"), l) }, new Object[] { l });
		final Node ast = (Node) c.decorate().synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c);
		assertEquals("realConstant", name(ast));
		final Node f = child(ast, 0);
		assertEquals("floatConstant", name(f));
		assertEquals("1.5", f.getChild(0).toString());
		assertEquals("doubleFloatSuffix", name(child(f, 1)));
		assertSame(l, ((Alocation) ast).getAnno_silver_core_location());
		assertSame(l, ((Alocation) f).getAnno_silver_core_location());
	}

	@Test
	void identifierBecomesDirectReference() {
		final NLocation tl = loc(2), l = loc(1);
		// The terminal sits at column 2 and the expression at column 1, so the checks can tell
		// which location each ast node received.
		final NPrimaryExpr_c e = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(new TIdentifier_t(new StringCatter("x"), tl), tl), l);
		final Node ast = (Node) e.decorate().synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c);
		assertEquals("directRefExpr", name(ast));
		final Node n = child(ast, 0);
		assertEquals("name", name(n));
		assertEquals("x", n.getChild(0).toString());
		assertSame(tl, ((Alocation) n).getAnno_silver_core_location());
		assertSame(l, ((Alocation) ast).getAnno_silver_core_location());
	}

	@Test
	void declarationOfSpecifiersBecomesTypeExprDeclOfThoseSpecifiers() {
		final NLocation l = loc(1);
		// The specifiers are just "int", followed by a semicolon at column 4.
		final NDeclaration_c d = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_75_0(
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_104_0(
						new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_282_0(
								new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(new TInt_t(new StringCatter("int"), l), l), l), l),
				new TSemi_t(new StringCatter(";"), loc(4)), l);
		final DecoratedNode dd = d.decorate();
		final Node ast = (Node) dd.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c);
		assertEquals("typeExprDecl", name(ast));
		assertEquals("nilAttribute", name(child(ast, 0)));
		// The type itself comes from figureOutTypeFromSpecifiers over what the specifiers synthesize.
		final DecoratedNode ds = dd.childDecorated(0);
		// The specifiers synthesize one pre-type specifier, "int", and no real type specifiers.
		final ConsCell pre = Util.demand(ds.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
		assertEquals(1, pre.length());
		assertEquals("int", Util.demand(pre.head()).toString());
		assertEquals(0, Util.<ConsCell>demand(ds.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)).length());
	}

	private static NDesignator_c field(final String id, final NLocation l) {
		// Builds a ".id" designator, from a dot and an identifier.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_550_0(new TDot_t(new StringCatter("."), l),
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_315_0(new TIdentifier_t(new StringCatter(id), l), l), l);
	}

	/** A designation's ast as the designator it starts from and the fields after it: "initialDesignator.a.b". */
	private static String designators(final NDesignatorList_c list, final NLocation l) {
		// Wraps the list in a designation with "=" and reads the designation's ast.
		Node d = (Node) new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_526_0(list, new TAssign_t(new StringCatter("="), l), l).decorate()
				.synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designation_c);
		String path = "";
		// Each fieldDesignator holds the designator before it in child 0 and the field name in
		// child 1, so walking inward and prepending gives source order;
		// fieldDesignator(fieldDesignator(initialDesignator, a), b) yields ".b", then ".a.b", and
		// stops at "initialDesignator".
		for (; name(d).equals("fieldDesignator"); d = child(d, 0))
			path = "." + child(d, 1).getChild(0) + path;
		return name(d) + path;
	}

	@Test
	void designatorListBuildsEachDesignatorOnTheOneBefore() {
		final NLocation l = loc(1);
		// Two different pairs of list productions must both build the second field on the first.
		assertEquals("initialDesignator.a.b", designators(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_527_0(
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_529_0(field("a", l), l), field("b", l), l), l));
		assertEquals("initialDesignator.a.b", designators(new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_533_0(
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_535_0(field("a", l), l), field("b", l), l), l));
	}
}
