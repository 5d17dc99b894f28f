/*
 * Token type for a numeric-literal terminal with the same three lexer classes as the other float
 * and hex constants, differing only in its qualified name. A single static Terminalton builds
 * instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TFloatConstantLongDouble_t extends Terminal {
	/**
	 * Passes the lexeme, the VirtualLocation and both int values to Terminal unchanged.
	 */
	public TFloatConstantLongDouble_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TFloatConstantLongDouble_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:FloatConstantLongDouble_t"; }
	private static String[] lexerclasses = null;
	/**
	 * The null check means the array is built once; later calls return the cached three-element
	 * array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TFloatConstantLongDouble_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TFloatConstantLongDouble_t> {
		public TFloatConstantLongDouble_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TFloatConstantLongDouble_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:FloatConstantLongDouble_t"; }
	}
	public RTTIManager.Terminalton<TFloatConstantLongDouble_t> getTerminalton() { return terminalton; }

}
