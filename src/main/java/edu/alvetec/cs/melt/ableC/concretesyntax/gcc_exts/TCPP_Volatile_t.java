/*
 * Token type for a single terminal. It forwards the lexeme and location to Terminal, reports a
 * fixed qualified name and four lexer classes, and exposes a static Terminalton that builds
 * instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_Volatile_t extends Terminal {
	public TCPP_Volatile_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_Volatile_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Constant name; the Terminalton's getName returns the same string.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Volatile_t";
	}

	/**
	 * Shared, lazily filled cache of lexer class names; it is null only before the first
	 * getLexerClasses call.
	 */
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

	public static final RTTIManager.Terminalton<TCPP_Volatile_t> terminalton = new Terminalton();

	/**
	 * Static nested factory; construct returns a new TCPP_Volatile_t built from the given
	 * StringCatter lexeme and NLocation.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Volatile_t> {
		public TCPP_Volatile_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_Volatile_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Volatile_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_Volatile_t> getTerminalton() { return terminalton; }
}
