/*
 * Represents one terminal as a Terminal subclass with a constant name and a lazily cached list of
 * four lexer classes. A singleton Terminalton constructs new instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_UUTypeof_t extends Terminal {
	/**
	 * Raw constructor taking a String lexeme, a VirtualLocation, and the start and end indexes; it
	 * does nothing beyond the superclass call.
	 */
	public TCPP_UUTypeof_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_UUTypeof_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUTypeof_t";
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

	public static final RTTIManager.Terminalton<TCPP_UUTypeof_t> terminalton = new Terminalton();

	/**
	 * Factory for this token type, reachable both through the static field and through
	 * getTerminalton on any instance.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_UUTypeof_t> {
		public TCPP_UUTypeof_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_UUTypeof_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUTypeof_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_UUTypeof_t> getTerminalton() { return terminalton; }
}
