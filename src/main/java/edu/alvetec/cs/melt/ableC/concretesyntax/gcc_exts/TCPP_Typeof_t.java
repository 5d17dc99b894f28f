/*
 * Token class for one terminal kind. Terminal supplies the lexeme and location handling, and this
 * class adds a constant name, a cached list of four lexer classes and a shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_Typeof_t extends Terminal {
	/**
	 * Takes the lexeme as a plain String, together with a VirtualLocation and the index range of
	 * the matched text, and passes all of them unchanged to Terminal.
	 */
	public TCPP_Typeof_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_Typeof_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Typeof_t";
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

	/**
	 * Created once when the class loads and never replaced, since the field is final.
	 */
	public static final RTTIManager.Terminalton<TCPP_Typeof_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Typeof_t> {
		public TCPP_Typeof_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_Typeof_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Typeof_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_Typeof_t> getTerminalton() { return terminalton; }
}
