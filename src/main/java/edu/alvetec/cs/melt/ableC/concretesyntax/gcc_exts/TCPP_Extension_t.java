/*
 * Defines one token type for the parser runtime. It is a Terminal subclass that reports a fixed
 * qualified name and four lexer class names, and it keeps a shared static factory that builds
 * instances from a lexeme and a location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_Extension_t extends Terminal {
	/**
	 * Builds the token from a plain-string lexeme, a virtual location, and the start and end
	 * indexes of its match.
	 */
	public TCPP_Extension_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_Extension_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Extension_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Fills the static array on the first call and returns that same array afterwards, so every
	 * instance shares it.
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

	public static final RTTIManager.Terminalton<TCPP_Extension_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Extension_t> {
		public TCPP_Extension_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_Extension_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Extension_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_Extension_t> getTerminalton() { return terminalton; }
}
