/*
 * Keyword token type with the same four lexer classes as the For terminal; each instance stores a
 * lexeme and a location, and a static singleton factory builds new instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TGoto_t extends Terminal {
	public TGoto_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TGoto_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Goto_t"; }
	private static String[] lexerclasses = null;
	/**
	 * Lazily creates the array once and hands the same instance back on each later call, from any
	 * object.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TGoto_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TGoto_t> {
		public TGoto_t construct(final common.StringCatter lexeme, final NLocation loc) {
			// Uses the StringCatter and NLocation constructor; the factory keeps no state.
			return new TGoto_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Goto_t"; }
	}
	public RTTIManager.Terminalton<TGoto_t> getTerminalton() { return terminalton; }

}
