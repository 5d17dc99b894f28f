/*
 * Token type for a numeric-literal terminal; only its qualified name tells it apart from the
 * neighbouring hex constant types, which share its three lexer classes and factory pattern.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class THexConstantL_t extends Terminal {
	public THexConstantL_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public THexConstantL_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantL_t"; }
	private static String[] lexerclasses = null;
	/**
	 * Builds the three-name array once, on first use, then reuses it for every instance.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<THexConstantL_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<THexConstantL_t> {
		/**
		 * Singleton factory method: builds a fresh instance from a StringCatter lexeme and an
		 * NLocation.
		 */
		public THexConstantL_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new THexConstantL_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantL_t"; }
	}
	/**
	 * Always returns the same static factory.
	 */
	public RTTIManager.Terminalton<THexConstantL_t> getTerminalton() { return terminalton; }

}
