/*
 * Keyword token type in four lexer classes; instances hold a lexeme and a location, and the static
 * terminalton creates new ones from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TFor_t extends Terminal {
	/**
	 * Takes a VirtualLocation and two int values, all forwarded untouched to Terminal.
	 */
	public TFor_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TFor_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:For_t"; }
	private static String[] lexerclasses = null;
	/**
	 * The array is cached in a static field after the first call, so all instances share it.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TFor_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TFor_t> {
		public TFor_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TFor_t(lexeme, loc);
		}
		/**
		 * Same name as the outer class reports.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:For_t"; }
	}
	public RTTIManager.Terminalton<TFor_t> getTerminalton() { return terminalton; }

}
