/*
 * Numeric-literal token type: each instance wraps a lexeme and a location, reports its qualified
 * name and three lexer classes, and exposes a static singleton factory for creating further
 * instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class THexConstantULL_t extends Terminal {
	/**
	 * Both int arguments and the VirtualLocation go straight to Terminal without checks.
	 */
	public THexConstantULL_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public THexConstantULL_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantULL_t"; }
	private static String[] lexerclasses = null;
	/**
	 * Lazily allocates the array and caches it in a static field shared by all instances.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<THexConstantULL_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<THexConstantULL_t> {
		public THexConstantULL_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new THexConstantULL_t(lexeme, loc);
		}
		/**
		 * Same literal as the outer getName.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantULL_t"; }
	}
	public RTTIManager.Terminalton<THexConstantULL_t> getTerminalton() { return terminalton; }

}
