/*
 * Operator token type listed under three lexer classes, the same ones as the greater-than
 * terminal. Each instance wraps a lexeme and a location; the static terminalton builds new
 * instances and reports the same qualified name as getName.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TGreaterThanEqual_t extends Terminal {
	public TGreaterThanEqual_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TGreaterThanEqual_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:GreaterThanEqual_t"; }
	private static String[] lexerclasses = null;
	/**
	 * The first call allocates the three names and stores them statically; every later call, on
	 * any instance, returns that array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TGreaterThanEqual_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TGreaterThanEqual_t> {
		/**
		 * Creates a new instance per call.
		 */
		public TGreaterThanEqual_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TGreaterThanEqual_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:GreaterThanEqual_t"; }
	}
	public RTTIManager.Terminalton<TGreaterThanEqual_t> getTerminalton() { return terminalton; }

}
