/*
 * Subclass of Terminal that names one token kind with a fixed qualified string and reports the
 * lexer classes it joins. It also offers a static Terminalton for building tokens from a lexeme
 * and a location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_UUAsm_t extends Terminal {
	public TCPP_UUAsm_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_UUAsm_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUAsm_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * The first call allocates the array of four class names and stores it; later calls skip the
	 * allocation and return the stored array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
					"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
					"silver:langutil:lsp:Keyword",
					"edu:umn:cs:melt:ableC:concretesyntax:Keyword",
					"edu:umn:cs:melt:ableC:concretesyntax:Reserved"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TCPP_UUAsm_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_UUAsm_t> {
		public TCPP_UUAsm_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_UUAsm_t(lexeme, location);
		}
		/**
		 * Same string as the outer getName; changing one without the other makes the factory and
		 * its tokens disagree.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUAsm_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_UUAsm_t> getTerminalton() { return terminalton; }
}
