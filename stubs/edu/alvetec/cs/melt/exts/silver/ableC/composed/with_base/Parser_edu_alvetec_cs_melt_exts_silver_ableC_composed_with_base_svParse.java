// Stand-in for the generated parser of the whole composed language: its parse tables are not part of
// this source tree and cannot be derived from it (the terminal classes carry no lexical syntax), so
// every text is rejected with a syntax error that says so.
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import common.Util;
import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;
import silver.compiler.definition.core.NRoot;

/**
 * The parser that svParse runs: rejects any text at line 1, column 0 of its file.
 */
public final class Parser_edu_alvetec_cs_melt_exts_silver_ableC_composed_with_base_svParse implements Util.Parser<NRoot> {
	public NRoot parse(final String text, final String fileName) throws Util.SyntaxError {
		throw new Util.SyntaxError("cannot parse: the parse tables of this language are not part of this source tree",
				new VirtualLocation(fileName, 1, 0));
	}
}
