/*
 * Covers three things: Location attributes, the ParseResult that `Util.callCopperParser` builds
 * from a parsing function, and the origin information recorded on AST nodes. The origin chains are
 * built by hand, each node's origin pointing at the node it came from, with location notes
 * attached. The chain and location helpers then run over them.
 */
package silver.core;

import static org.junit.jupiter.api.Assertions.*;
import static silver.core.CoreTestSupport.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import common.ConsCell;
import common.OriginContext;
import common.OriginsUtil;
import common.StringCatter;
import common.Util;
import common.exceptions.SilverException;
import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

class OriginsAndLocationsTest {
	@BeforeAll
	static void setUp() {
		Init.initAllStatics();
		Init.init();
		Init.postInit();
	}

	/**
	 * Reads one synthesized attribute of a location by its Init index.
	 */
	private static Object attr(final NLocation l, final int slot) {
		return l.synthesized(slot);
	}

	@Test
	void locationsAndParseResults() {
		// After the filename come line, column, endLine, endColumn, index and endIndex, the order
		// in which the next assertion reads them back.
		final NLocation loc = new Ploc(false, new StringCatter("A.sv"), 3, 4, 5, 6, 70, 80);
		assertEquals("A.sv", attr(loc, Init.silver_core_filename__ON__silver_core_Location).toString());
		assertEquals(List.of(3, 4, 5, 6, 70, 80), List.of(attr(loc, Init.silver_core_line__ON__silver_core_Location), attr(loc, Init.silver_core_column__ON__silver_core_Location),
				attr(loc, Init.silver_core_endLine__ON__silver_core_Location), attr(loc, Init.silver_core_endColumn__ON__silver_core_Location),
				attr(loc, Init.silver_core_index__ON__silver_core_Location), attr(loc, Init.silver_core_endIndex__ON__silver_core_Location)));
		// a parser's result as the runtime hands it on: the tree, or "file:line:column: message"
		final NParseResult ok = Util.callCopperParser((text, file) -> text + "!", "tree", "A.sv");
		// When the parsing function returns normally, the result is a success holding the returned
		// value, "tree" + "!", with an empty error text.
		assertEquals(Boolean.TRUE, ok.synthesized(Init.silver_core_parseSuccess__ON__silver_core_ParseResult));
		assertEquals("tree!", ok.synthesized(Init.silver_core_parseTree__ON__silver_core_ParseResult));
		assertEquals("", ok.synthesized(Init.silver_core_parseErrors__ON__silver_core_ParseResult).toString());
		// A `SyntaxError` thrown from the parsing function becomes a failed result instead of
		// propagating.
		final NParseResult bad = Util.callCopperParser((text, file) -> {
			throw new Util.SyntaxError("Unexpected ';'", new VirtualLocation(file, 2, 7));
		}, "x;", "B.sv");
		assertEquals(Boolean.FALSE, bad.synthesized(Init.silver_core_parseSuccess__ON__silver_core_ParseResult));
		assertEquals("B.sv:2:7: Unexpected ';'", bad.synthesized(Init.silver_core_parseErrors__ON__silver_core_ParseResult).toString());
		// A failed result has no tree, so demanding `parseTree` throws.
		assertThrows(SilverException.class, () -> bad.synthesized(Init.silver_core_parseTree__ON__silver_core_ParseResult));
	}

	@Test
	void originChains() {
		final NAST first = new PstringAST(new StringCatter("s"));
		// `second`'s origin comes from a context whose origin is `first`, and that is what links
		// `second` back to `first`.
		final NAST second = new PintegerAST(new OriginContext(first, null).makeNewConstructionOrigin(true), 1);
		final NLocation where = new Ploc(false, new StringCatter("C.sv"), 1, 2, 1, 3, 0, 1);
		final ConsCell notes = list(new PlogicalLocationNote(false, where));
		// `third` records `second` as its origin, `first` as its redex, and the note list holding
		// `where`.
		final NAST third = new PbooleanAST(new PoriginAndRedexOriginInfo(second, first, notes, true, ConsCell.nil, OriginsUtil.SET_AT_NEW_OIT), true);
		// getOriginInfoChain (first commit) follows each tree's origin to the tree it came from
		final List<Object> chain = items(PgetOriginInfoChain.invoke(CTX, third));
		// Entry 0 is `third`'s own info, pointing at `second`; entry 1 is `second`'s info,
		// pointing at `first`. The walk ends there, so there are two entries.
		assertEquals(2, chain.size());
		assertSame(second, ((PoriginAndRedexOriginInfo) chain.get(0)).getChild_origin());
		assertSame(first, ((PoriginOriginInfo) chain.get(1)).getChild_origin());
		// `makeNewConstructionOrigin` gives `second` a set-at-construction origin type.
		assertTrue(((PoriginOriginInfo) chain.get(1)).getChild_typ() instanceof PsetAtConstructionOIT);
		// the first logical location note on the chain gives the location
		final NMaybe found = PgetParsedOriginLocationFromChain.invoke(CTX, list(chain.toArray()));
		// Only entry 0 carries the logical location note, so the full chain yields `where`, while
		// entry 1 alone yields `nothing`.
		assertSame(where, ((Pjust) found).getChild__G_0());
		assertTrue(PgetParsedOriginLocationFromChain.invoke(CTX, list(chain.get(1))) instanceof Pnothing);
		// duplicate records the copied tree as origin, made by new, with the redex
		final NAST copy = new PfloatAST(1.5f).duplicate(third, notes);
		// The copy's origin is an origin-and-redex info whose type, redex and newlyConstructed
		// flag the next assertions check.
		final PoriginAndRedexOriginInfo info = (PoriginAndRedexOriginInfo) copy.getOrigin();
		assertTrue(info.getChild_typ() instanceof PsetAtNewOIT);
		assertSame(third, info.getChild_redex());
		assertEquals(Boolean.TRUE, info.getChild_newlyConstructed());
		// For a node that has an origin, `getOriginInfo` gives a `just`.
		assertTrue(PgetOriginInfo.invoke(CTX, copy) instanceof Pjust);
	}
}
