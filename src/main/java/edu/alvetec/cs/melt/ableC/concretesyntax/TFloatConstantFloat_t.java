/*
 * Token type for a numeric-literal terminal listed under three lexer classes. Instances are made
 * either from a String with a VirtualLocation and two ints, or from a StringCatter with an
 * NLocation; the static terminalton uses the latter.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TFloatConstantFloat_t extends Terminal {
	public TFloatConstantFloat_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TFloatConstantFloat_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t"; }
	private static String[] lexerclasses = null;
	/**
	 * Lazily fills the static array on first use, so all instances share one three-element array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TFloatConstantFloat_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TFloatConstantFloat_t> {
		/**
		 * Builds a fresh instance on each call; the factory itself holds no state.
		 */
		public TFloatConstantFloat_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TFloatConstantFloat_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:FloatConstantFloat_t"; }
	}
	public RTTIManager.Terminalton<TFloatConstantFloat_t> getTerminalton() { return terminalton; }

}
