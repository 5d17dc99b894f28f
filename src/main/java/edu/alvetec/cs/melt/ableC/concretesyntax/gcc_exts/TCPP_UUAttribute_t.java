/*
 * Token type used by the parsing runtime. Each instance wraps a lexeme and a location, while the
 * name, the four lexer class names and the Terminalton factory are fixed for the whole class.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_UUAttribute_t extends Terminal {
	public TCPP_UUAttribute_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_UUAttribute_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUAttribute_t";
	}

	/**
	 * Starts as null, so the array is built only when getLexerClasses is first called; all
	 * instances then share it.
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

	public static final RTTIManager.Terminalton<TCPP_UUAttribute_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_UUAttribute_t> {
		/**
		 * Creates a new token on each call, using the StringCatter and NLocation constructor.
		 */
		public TCPP_UUAttribute_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_UUAttribute_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_UUAttribute_t";
		}
	}

	/**
	 * Returns the static terminalton, which is the same object for every instance.
	 */
	public RTTIManager.Terminalton<TCPP_UUAttribute_t> getTerminalton() { return terminalton; }
}
