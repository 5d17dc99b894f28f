/*
 * Checks that checkRefCountInclude reports exactly one error when given an empty environment.
 * Child 1 of the error is read as its message.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.Node;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import silver.core.NLocation;
import silver.core.Ploc;

/** Reference-counting closures need the refcount header's tag in scope. */
class RefCountClosureTest {
	private static final NLocation LOC = new Ploc(new StringCatter("r.xc"), 1, 0, 1, 6, 0, 6);

	@BeforeAll
	static void setUp() {
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.Init.init();
		edu.alvetec.cs.melt.exts.ableC.refCountClosure.Init.postInit();
	}

	@Test
	void refCountClosuresNeedTheRefcountHeader() {
		// An empty environment has none of the header's definitions, so exactly one error is
		// expected.
		final ConsCell missing = PcheckRefCountInclude.invoke(OriginContext.ENTRY_CONTEXT, LOC, PemptyEnv.invoke(OriginContext.ENTRY_CONTEXT));
		assertEquals(1, missing.length());
		assertEquals("Reference-counting closures require <refcount.h> to be included.",
				((Node) Util.demand(missing.head())).getChild(1).toString());
	}
}
