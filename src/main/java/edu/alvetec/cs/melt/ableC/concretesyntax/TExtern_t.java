/*
 * Token type for a terminal that belongs to five lexer classes; each instance holds a lexeme and a
 * location, and a static singleton factory, reachable through getTerminalton, builds new
 * instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TExtern_t extends Terminal {
	public TExtern_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TExtern_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Extern_t"; }
	private static String[] lexerclasses = null;
	/**
	 * The five class names are allocated only once, on the first call, and that same array is
	 * returned afterwards from every instance.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved", "silver:langutil:lsp:Modification" };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TExtern_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TExtern_t> {
		public TExtern_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TExtern_t(lexeme, loc);
		}
		/**
		 * Must match the outer getName string.
		 */
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Extern_t"; }
	}
	public RTTIManager.Terminalton<TExtern_t> getTerminalton() { return terminalton; }

}
