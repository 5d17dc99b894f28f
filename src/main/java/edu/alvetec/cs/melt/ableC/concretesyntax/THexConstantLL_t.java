/*
 * Numeric-literal token type with the same three lexer classes as the other hex and float
 * constants. Instances carry a lexeme and a location; a single static Terminalton constructs them
 * via the StringCatter constructor.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class THexConstantLL_t extends Terminal {
	public THexConstantLL_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public THexConstantLL_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantLL_t"; }
	private static String[] lexerclasses = null;
	/**
	 * The static array is created on the first call and returned unchanged afterwards, so callers
	 * on any instance get the same object.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<THexConstantLL_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<THexConstantLL_t> {
		public THexConstantLL_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new THexConstantLL_t(lexeme, loc);
		}
		/**
		 * Must stay identical to the outer getName string.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantLL_t"; }
	}
	public RTTIManager.Terminalton<THexConstantLL_t> getTerminalton() { return terminalton; }

}
