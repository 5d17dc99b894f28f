/*
 * Tests how the closure extension's lambdaExpr prints and the check that memcpy is declared. pp
 * decorates an expression and shows its pp attribute at width 80. Comment nodes are used as
 * sub-expressions because they print as their text inside comment markers. checkMemcpyErrors
 * yields one error at the given location when memcpy is unbound, and none once memcpy is bound.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PbuiltinValueItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pcomment;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.langutil.pp.Pshow;

/** A lambda shows its allocator, captures and body, and needs memcpy declared. */
class ClosureTest {
	/**
	 * The error's location is compared by identity later, so this one object is passed through.
	 */
	private static final NLocation LOC = new Ploc(new StringCatter("c.xc"), 2, 4, 2, 9, 10, 15);

	@BeforeAll
	static void setUp() {
		edu.alvetec.cs.melt.exts.ableC.closure.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.closure.Init.init();
		edu.alvetec.cs.melt.exts.ableC.closure.Init.postInit();
	}

	private static NExpr comment(final String s) {
		return new Pcomment(false, new StringCatter(s), LOC);
	}

	private static String pp(final NExpr e) {
		return Pshow.invoke(OriginContext.ENTRY_CONTEXT, 80, e.decorate().synthesized(
				edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).toString();
	}

	@Test
	void lambdaPrintsAllocatorOnlyWhenGivenAndItsCaptures() {
		// With justExpr the allocator prints as allocate(...), and a freeVariables capture list
		// prints as [...].
		assertEquals("lambda allocate(/* a */) [...]() -> (/* x */)", pp(new PlambdaExpr(false, new PjustExpr(false, comment("a")),
				new PfreeVariablesCaptureList(false), new PnilParameters(false), comment("x"), LOC)));
		// nothingExpr leaves out the allocator clause, and nilCaptureList prints as empty
		// brackets.
		assertEquals("lambda []() -> (/* x */)", pp(new PlambdaExpr(false, new PnothingExpr(false),
				new PnilCaptureList(false), new PnilParameters(false), comment("x"), LOC)));
	}

	@Test
	void lambdaNeedsMemcpyInScope() {
		final ConsCell missing = PcheckMemcpyErrors.invoke(OriginContext.ENTRY_CONTEXT, LOC, PemptyEnv.invoke(OriginContext.ENTRY_CONTEXT));
		assertEquals(1, missing.length());
		final Node err = (Node) Util.demand(missing.head());
		// Child 0 of the error is the location that was passed in, and child 1 is its message.
		assertSame(LOC, Util.demand(err.getChild(0)));
		assertEquals("Lambda requires definition of memcpy (include <string.h>?).", err.getChild(1).toString());
		final DecoratedNode env = PaddEnv.invoke(OriginContext.ENTRY_CONTEXT, new ConsCell(new PvalueDef(false, new StringCatter("memcpy"),
				new PbuiltinValueItem(false, new PerrorType(false))), ConsCell.nil), PemptyEnv.invoke(OriginContext.ENTRY_CONTEXT));
		assertEquals(0, PcheckMemcpyErrors.invoke(OriginContext.ENTRY_CONTEXT, LOC, env).length());
	}
}
