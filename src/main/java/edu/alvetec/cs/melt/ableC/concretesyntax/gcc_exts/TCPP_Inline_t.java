/*
 * Terminal subclass for a single token kind whose name, lexer class list and factory are all
 * fixed. Instances carry only the lexeme and location given to the inherited constructors.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_Inline_t extends Terminal {
	public TCPP_Inline_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_Inline_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_t";
	}

	/**
	 * Null until getLexerClasses first runs; because it is static, one array serves every instance
	 * of this class.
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

	public static final RTTIManager.Terminalton<TCPP_Inline_t> terminalton = new Terminalton();

	/**
	 * Factory whose construct method wraps a StringCatter lexeme and an NLocation into a new
	 * token. Its single instance is shared through the static terminalton field.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Inline_t> {
		public TCPP_Inline_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_Inline_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_t";
		}
	}

	public RTTIManager.Terminalton<TCPP_Inline_t> getTerminalton() { return terminalton; }
}
