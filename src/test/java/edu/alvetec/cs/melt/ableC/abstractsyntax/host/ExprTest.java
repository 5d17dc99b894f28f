/*
 * Tests build host expression trees, decorate each at the top level with the empty environment and
 * the initial control-statement context, and then read synthesized attributes. They check the
 * pretty-printed text, the error list, the constant integer value and the type representation.
 * setUp runs the three Init phases once before any test, and every node shares one location.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import silver.core.NLocation;
import silver.core.Pjust;
import silver.core.Ploc;
import silver.core.Pnothing;
import silver.langutil.Perr;
import silver.langutil.pp.Pshow;

/**
 * An expression decorated with an environment prints itself, gathers its operands' errors in order
 * and folds integer constants and gives C's types to operators whose type does not follow their
 * operand's.
 */
class ExprTest {
	/**
	 * One location is reused for every node, since no test looks at positions.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("t.c"), 1, 0, 1, 5, 0, 5);

	@BeforeAll
	static void setUp() {
		// The three phases run in this order and once for the whole class, before any test builds
		// or decorates a tree.
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Builds a constant expression of lexeme n with no integer suffix, so "7" is the plain
	 * constant seven.
	 */
	static NExpr num(final String n) {
		return new PrealConstant(false, new PintegerConstant(false, new StringCatter(n), false, new PnoIntSuffix(false), LOC), LOC);
	}

	static NExpr error(final String msg) {
		// The error list holds exactly one message, whose text is msg.
		return new PerrorExpr(false, new ConsCell(new Perr(false, LOC, new StringCatter(msg)), ConsCell.nil), LOC);
	}

	/** Decorated at the top level: the empty environment, outside any function. */
	static DecoratedNode decorate(final NExpr e) {
		// Sets exactly two inherited attributes, each computed lazily when first demanded: env,
		// which is the empty environment, and controlStmtContext, which is the initial context.
		return e.decorate(TopNode.singleton, Util.populateInh(NExpr.num_inh_attrs,
				new int[] {Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr,
						Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr},
				new Lazy[] {new Lazy() {
					public Object eval(final DecoratedNode c) {
						return PemptyEnv.invoke(OriginContext.ENTRY_CONTEXT);
					}
				}, new Lazy() {
					public Object eval(final DecoratedNode c) {
						return Init.global_initialControlStmtContext.eval();
					}
				}}));
	}

	static String pp(final DecoratedNode e) {
		// Renders the pp document at a line width of 80 and returns the text.
		return Pshow.invoke(OriginContext.ENTRY_CONTEXT, 80, e.synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString();
	}

	@Test
	void additionPrintsParenthesisedOperands() {
		// The parenthesised operand keeps its parentheses, and the addition itself is printed
		// inside a pair of its own.
		assertEquals("(1 + (2))", pp(decorate(new PaddExpr(false, num("1"), new PparenExpr(false, num("2"), LOC), LOC))));
	}

	@Test
	void errorsOfTheLeftOperandComeFirst() {
		// Both operands are error expressions, so the sum's errors are the left list followed by
		// the right one.
		final ConsCell errs = (ConsCell) decorate(new PaddExpr(false, error("left"), new PparenExpr(false, error("right"), LOC), LOC))
				.synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		assertEquals(2, errs.length());
		// A message's child 1 is its text.
		assertEquals("left", ((silver.langutil.NMessage) errs.head()).getChild(1).toString());
		assertEquals("right", ((silver.langutil.NMessage) errs.tail().head()).getChild(1).toString());
	}

	private static Object constantValue(final NExpr e) {
		return decorate(e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}

	@Test
	void constantDivisionAndModuloByZeroHaveNoValue() {
		// 7 / 2 gives just 3 because integer division truncates, while dividing or taking the
		// remainder by 0 gives nothing.
		final Object quotient = constantValue(new PdivExpr(false, num("7"), num("2"), LOC));
		assertTrue(quotient instanceof Pjust);
		assertEquals(Integer.valueOf(3), Util.demand(((Pjust) quotient).getChild(0)));
		assertTrue(constantValue(new PdivExpr(false, num("7"), num("0"), LOC)) instanceof Pnothing);
		assertTrue(constantValue(new PmodExpr(false, num("7"), num("0"), LOC)) instanceof Pnothing);
	}

	/** The builtin type of an expression, as its kind and its integer type: "signedType intType". */
	private static String builtinType(final NExpr e) {
		// Child 1 of the type is the builtin kind, and the kind's child 0 is the integer type.
		final Node t = (Node) decorate(e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		final Node kind = Util.demand(t.getChild(1));
		// The greedy pattern strips everything up to the last colon, so a qualified name ending in
		// ":intType" becomes "intType".
		return kind.getName().replaceAll(".*:", "") + " " + Util.<Node>demand(kind.getChild(0)).getName().replaceAll(".*:", "");
	}

	@Test
	void logicalNegationIsAnIntAndSizeofASizeT() {
		final NExpr real = new PrealConstant(false, new PfloatConstant(false, new StringCatter("1.5"), new PdoubleFloatSuffix(false), LOC), LOC);
		// The operand is a double, but logical negation still gives signed int.
		assertEquals("signedType intType", builtinType(new PnotExpr(false, real, LOC)));
		// The size of an int constant has the type unsigned long.
		assertEquals("unsignedType longType", builtinType(new PsizeofExpr(false, new PexprExpr(false, num("1")), LOC)));
	}
}
