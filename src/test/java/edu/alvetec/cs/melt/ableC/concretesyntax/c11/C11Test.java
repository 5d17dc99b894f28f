package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.DecoratedNode;
import common.Node;
import common.StringCatter;
import common.Util;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStorageClassSpecifier_c;
import silver.core.NLocation;
import silver.core.Ploc;

/** The C11 additions to the concrete syntax. */
class C11Test {
	@BeforeAll
	static void setUp() {
		// The storage-class attributes read below must be registered, so all three phases run
		// once, in order, before the test.
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	@Test
	void threadLocalIsAStorageClassButNoTypedef() {
		final NLocation l = new Ploc(new StringCatter("t.c"), 1, 0, 1, 13, 0, 13);
		final NStorageClassSpecifier_c s = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_127_0(
				new TC11_Thread_local_t(new StringCatter("_Thread_local"), l), l);
		final DecoratedNode d = s.decorate();
		// storageClass and isTypedef belong to the host concrete syntax, so their indices come
		// from its Init rather than this package's.
		final ConsCell classes = Util.demand(d.synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c));
		assertEquals(1, classes.length());
		// Exactly one storage class, the host's threadLocalStorageClass, and isTypedef false, so
		// this specifier alone declares no typedef.
		assertEquals("edu:umn:cs:melt:ableC:abstractsyntax:host:threadLocalStorageClass", Util.<Node>demand(classes.head()).getName());
		assertEquals(Boolean.FALSE, Util.demand(d.synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c)));
	}
}
