/*
 * Token type for one terminal. It extends Terminal, names itself with a fixed colon-separated
 * string, lists the lexer classes it belongs to, and exposes one static Terminalton that
 * constructs it.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_Inline_OneSided_t extends Terminal {
	public TCPP_Inline_OneSided_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Builds the token from a StringCatter lexeme and an NLocation; this is the constructor that
	 * Terminalton.construct calls.
	 */
	public TCPP_Inline_OneSided_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_OneSided_t";
	}

	private static String[] lexerclasses = null;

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

	public static final RTTIManager.Terminalton<TCPP_Inline_OneSided_t> terminalton = new Terminalton();

	/**
	 * Singleton factory held in the terminalton field. Its getName returns the same string as the
	 * outer class's getName, and the two must stay identical whenever either is changed.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Inline_OneSided_t> {
		public TCPP_Inline_OneSided_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_Inline_OneSided_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_OneSided_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_Inline_OneSided_t> getTerminalton() { return terminalton; }
}
