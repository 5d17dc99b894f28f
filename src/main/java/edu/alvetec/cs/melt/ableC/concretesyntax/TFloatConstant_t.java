/*
 * Token type for a numeric-literal terminal; each instance wraps a lexeme and a location, reports
 * a colon-separated qualified name, and lists three lexer classes. The shared terminalton
 * constructs instances through the StringCatter and NLocation constructor.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TFloatConstant_t extends Terminal {
	public TFloatConstant_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TFloatConstant_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	/**
	 * This method and the nested Terminalton return the same literal name, which must be kept
	 * identical.
	 */
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:FloatConstant_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TFloatConstant_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TFloatConstant_t> {
		public TFloatConstant_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TFloatConstant_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:FloatConstant_t"; }
	}
	/**
	 * Returns the static singleton, so every instance yields the same factory object.
	 */
	public RTTIManager.Terminalton<TFloatConstant_t> getTerminalton() { return terminalton; }

}
