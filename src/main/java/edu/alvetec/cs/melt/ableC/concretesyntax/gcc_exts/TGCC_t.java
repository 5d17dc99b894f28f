/*
 * Terminal subclass for one token kind that has a fixed name and belongs to no lexer classes. A
 * static Terminalton builds its tokens.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TGCC_t extends Terminal {
	public TGCC_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TGCC_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GCC_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Unlike the other token classes here, the cached array is empty, so this terminal reports no
	 * lexer classes at all.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TGCC_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TGCC_t> {
		/**
		 * Builds a new token from a StringCatter lexeme and an NLocation.
		 */
		public TGCC_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TGCC_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GCC_t";
		}
	}

	public RTTIManager.Terminalton<TGCC_t> getTerminalton() { return terminalton; }
}
