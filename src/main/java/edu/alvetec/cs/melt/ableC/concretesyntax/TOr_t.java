/*
 * Declares an operator terminal token with the same three lexer classes as the other operator
 * terminals. A singleton Terminalton creates tokens from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOr_t extends Terminal {

	/**
	 * Alternative constructor taking a VirtualLocation and an index range, forwarded to Terminal
	 * as is.
	 */
	public TOr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOr_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Or_t";
	}

	/**
	 * Static, so the cached list is shared across all tokens of this type.
	 */
	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		if (TOr_t.lexerclasses == null)
			TOr_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		return TOr_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOr_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOr_t> {

		@Override
		public TOr_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOr_t(lexeme, loc);
		}

		/**
		 * Matches the outer getName string.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Or_t";
		}

	}

	public RTTIManager.Terminalton<TOr_t> getTerminalton() {
		return terminalton;
	}

}
