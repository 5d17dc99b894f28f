/*
 * Tests how the string extension's operators and show functions become calls of named runtime
 * functions. It also covers how str and show print, the header check, and string-type equality.
 * callee and firstArg read a call's shape, assuming a directCallExpr whose child 0 is a name and
 * whose child 1 is a cons-style argument list. Forwards are read either with forward() on a
 * decorated node or with localAsIs on the production's fwrd local. isEqualTo is a function-valued
 * synthesized attribute, applied through NodeFactory.invoke.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PbuiltinValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pcomment;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrefIdExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pshow;

/**
 * The string extension's operators and show functions become calls of its C runtime; its type
 * equals only another string type.
 */
class StringTest {
	/**
	 * Prefix of the full host production names compared below.
	 */
	private static final String HOST = "edu:umn:cs:melt:ableC:abstractsyntax:host:";
	private static final NLocation LOC = new Ploc(new StringCatter("s.xc"), 1, 0, 1, 1, 0, 1);

	@BeforeAll
	static void setUp() {
		edu.alvetec.cs.melt.exts.ableC.string.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.string.Init.init();
		edu.alvetec.cs.melt.exts.ableC.string.Init.postInit();
	}

	private static NExpr ref(final String n) {
		return new PdirectRefExpr(false, new Pname(false, new StringCatter(n), LOC), LOC);
	}

	/** The callee name of a directCallExpr and its argument list's first element. */
	private static String callee(final Node call) {
		// Fails the test first if the node is not a direct call, before any of its children are
		// walked.
		assertEquals(HOST + "directCallExpr", call.getName());
		// Child 0 is the name node, and its own child 0 is the name's text.
		return ((Node) call.getChild(0)).getChild(0).toString();
	}

	private static Node firstArg(final Node call) {
		// Child 1 is the argument list, and its child 0 is the first argument.
		return (Node) ((Node) call.getChild(1)).getChild(0);
	}

	@Test
	void showOfCharPointerForwardsToRuntimeCallOnCastOperand() {
		// forward() on the decorated show node gives the node it forwards to.
		final Node f = new PshowCharPointer(false, ref("s"), LOC).decorate().forward().getNode();
		assertEquals("show_char_pointer", callee(f));
		// The operand reaches the runtime call through the overloadable explicit cast, not as
		// written.
		assertEquals("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:explicitCastExpr", firstArg(f).getName());
	}

	@Test
	void operatorsBuildRuntimeCallsConvertingOnlyTheStringOperands() {
		final DecoratedNode cat = new PconcatString(false, ref("a"), ref("b"), LOC).decorate();
		// Here the forward is read from the fwrd local instead of through forward(), without
		// decorating it.
		final Node c = (Node) cat.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_444_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_concatString);
		assertEquals("concat_string", callee(c));
		// Child 1 of the argument list is the rest of the list, and its child 0 is the second
		// argument.
		final Node rest = (Node) ((Node) c.getChild(1)).getChild(1);
		// Both operands of concatenation are wrapped in strExpr.
		assertEquals(PstrExpr.prodleton.getName(), firstArg(c).getName());
		assertEquals(PstrExpr.prodleton.getName(), ((Node) rest.getChild(0)).getName());

		final DecoratedNode sub = new PsubscriptString(false, ref("a"), ref("i"), LOC).decorate();
		final Node s = (Node) sub.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_556_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_subscriptString);
		assertEquals("subscript_string", callee(s));
		assertEquals(PstrExpr.prodleton.getName(), firstArg(s).getName());
		// The index is the second argument of the subscript call; it stays a decExpr rather than
		// becoming a strExpr, so only the string operand is converted.
		final Node index = (Node) ((Node) ((Node) s.getChild(1)).getChild(1)).getChild(0);
		assertEquals(HOST + "decExpr", index.getName());
	}

	@Test
	void strAndShowPrintAroundTheirOperand() {
		final NExpr x = new Pcomment(false, new StringCatter("x"), LOC);
		// A comment operand prints as its text inside comment markers, so the output shows each
		// production's own text around it.
		assertEquals("str(/* x */)", Pshow.invoke(OriginContext.ENTRY_CONTEXT, 80, new PstrExpr(false, x, LOC).decorate()
				.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString());
		assertEquals("show(/* x */)", Pshow.invoke(OriginContext.ENTRY_CONTEXT, 80, new PshowExpr(false, x, LOC).decorate()
				.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString());
	}

	@Test
	void runtimeFunctionsMustBeDeclaredByTheStringHeader() {
		// checkStringHeaderDef takes a runtime function's name and reports one error when that
		// name is not bound in the environment.
		final ConsCell missing = PcheckStringHeaderDef.invoke(OriginContext.ENTRY_CONTEXT, new StringCatter("concat_string"), LOC,
				PemptyEnv.invoke(OriginContext.ENTRY_CONTEXT));
		assertEquals(1, missing.length());
		assertEquals("Missing include of string.xh", ((Node) Util.demand(missing.head())).getChild(1).toString());
		final DecoratedNode env = PaddEnv.invoke(OriginContext.ENTRY_CONTEXT, new ConsCell(new PvalueDef(false, new StringCatter("concat_string"),
				new PbuiltinValueItem(false, new PerrorType(false))), ConsCell.nil), PemptyEnv.invoke(OriginContext.ENTRY_CONTEXT));
		// Binding concat_string in the environment clears the error.
		assertEquals(0, PcheckStringHeaderDef.invoke(OriginContext.ENTRY_CONTEXT, new StringCatter("concat_string"), LOC, env).length());
	}

	@Test
	@SuppressWarnings("unchecked")
	void stringTypeEqualsOnlyAnotherStringType() {
		// isEqualTo is itself a function. The cast to NodeFactory<Boolean> is unchecked, hence the
		// suppression.
		final NodeFactory<Boolean> isEqualTo = (NodeFactory<Boolean>) new PstringType(false).decorate()
				.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isEqualTo__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
		// The type to compare against is the sole element of the children array, and no named
		// arguments are passed.
		assertTrue(isEqualTo.invoke(OriginContext.ENTRY_CONTEXT, new Object[] {new PstringType(false)}, null));
		// A struct extension type with refId s is not equal to a string type.
		assertFalse(isEqualTo.invoke(OriginContext.ENTRY_CONTEXT,
				new Object[] {new PrefIdExtType(false, new PstructSEU(false), new silver.core.Pnothing(false), new StringCatter("s"))}, null));
	}
}
