/*
 * Token type for a numeric-literal terminal in three lexer classes, with two constructors and a
 * static singleton factory that uses the StringCatter and NLocation constructor to build new
 * instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class THexConstantUL_t extends Terminal {
	public THexConstantUL_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public THexConstantUL_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantUL_t"; }
	private static String[] lexerclasses = null;
	/**
	 * The first call fills the static array; all later calls, from any instance, return that same
	 * three-element array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<THexConstantUL_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<THexConstantUL_t> {
		public THexConstantUL_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new THexConstantUL_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantUL_t"; }
	}
	public RTTIManager.Terminalton<THexConstantUL_t> getTerminalton() { return terminalton; }

}
