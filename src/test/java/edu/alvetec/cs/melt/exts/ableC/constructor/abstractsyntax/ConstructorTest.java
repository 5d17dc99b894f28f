/*
 * Tests the constructor extension: the tree that newExpr forwards to, and the constructor and
 * destructor attributes of an extension type. The forward is read with localAsIs from the
 * production's fwrd local. A struct type built from refIdExtType has neither a constructor nor a
 * destructor, so both attributes come back as Pnothing.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.DecoratedNode;
import common.Node;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrefIdExtType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import silver.core.NLocation;
import silver.core.Ploc;
import silver.core.Pnothing;

/** new T(args) forwards to a cast back to T; a type's constructor comes from its extension type. */
class ConstructorTest {
	/**
	 * Production names are compared as full names that begin with this prefix.
	 */
	private static final String HOST = "edu:umn:cs:melt:ableC:abstractsyntax:host:";
	private static final NLocation LOC = new Ploc(new StringCatter("n.xc"), 1, 0, 1, 9, 0, 9);

	@BeforeAll
	static void setUp() {
		edu.alvetec.cs.melt.exts.ableC.constructor.Init.initAllStatics();
		edu.alvetec.cs.melt.exts.ableC.constructor.Init.init();
		edu.alvetec.cs.melt.exts.ableC.constructor.Init.postInit();
	}

	@Test
	void newExprForwardsToCastOfConstructedValueToTheWrittenType() {
		// A typeName with null children. Only its identity is checked below.
		final NTypeName ty = new PtypeName(false, null, null);
		final DecoratedNode n = new PnewExpr(false, ty, new PnilExpr(false), LOC).decorate();
		// localAsIs returns the local's value without decorating it, so the forward node can be
		// examined as built.
		final Node fwrd = (Node) n.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_54_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newExpr);
		assertEquals(HOST + "explicitCastExpr", fwrd.getName());
		final Node castTo = (Node) fwrd.getChild(0);
		assertEquals(HOST + "decTypeName", castTo.getName());
		// The cast's target wraps the decorated form of the same typeName, so getNode gives back
		// ty itself.
		assertSame(ty, ((DecoratedNode) castTo.getChild(0)).getNode());
	}

	@Test
	void typeTakesConstructorAndDestructorFromItsExtensionTypeElseNone() {
		final DecoratedNode t = new PextType(false, new PnilQualifier(false),
				new PrefIdExtType(false, new PstructSEU(false), new Pnothing(false), new StringCatter("s"))).decorate();
		// The result is compared by class, so any Pnothing instance passes.
		assertEquals(Pnothing.class, Util.demand(t.synthesized(
				Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_newProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).getClass());
		assertEquals(Pnothing.class, Util.demand(t.synthesized(
				Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).getClass());
	}
}
