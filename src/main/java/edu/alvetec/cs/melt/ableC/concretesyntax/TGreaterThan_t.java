/*
 * Operator token type that reports its colon-separated qualified name and three lexer classes,
 * with a static singleton factory that creates instances from a StringCatter lexeme and an
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TGreaterThan_t extends Terminal {
	/**
	 * Forwards the String lexeme, the VirtualLocation and both ints directly to Terminal.
	 */
	public TGreaterThan_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TGreaterThan_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"; }
	private static String[] lexerclasses = null;
	/**
	 * The null check means the array is built once and then shared by all instances.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TGreaterThan_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TGreaterThan_t> {
		public TGreaterThan_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TGreaterThan_t(lexeme, loc);
		}
		/**
		 * Kept equal to the outer getName.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"; }
	}
	public RTTIManager.Terminalton<TGreaterThan_t> getTerminalton() { return terminalton; }

}
