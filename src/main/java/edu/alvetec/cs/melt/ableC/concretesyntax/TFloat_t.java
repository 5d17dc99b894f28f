/*
 * Token type for a terminal grouped under four lexer classes, including type-related and reserved
 * ones. Instances carry a lexeme and a location; a static singleton factory builds them from a
 * StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TFloat_t extends Terminal {
	public TFloat_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TFloat_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Float_t"; }
	private static String[] lexerclasses = null;
	/**
	 * Builds the four-name array on the first call only, and returns that shared array to every
	 * instance afterwards.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Type", "edu:umn:cs:melt:ableC:concretesyntax:Type", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TFloat_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TFloat_t> {
		/**
		 * Delegates to the StringCatter constructor, yielding a new object on each call.
		 */
		public TFloat_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TFloat_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Float_t"; }
	}
	public RTTIManager.Terminalton<TFloat_t> getTerminalton() { return terminalton; }

}
