/*
 * Token type for Closure_t, built either from a lexeme with a virtual location and index range or
 * from a string and a location, with a shared Terminalton that constructs it by name at run time.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

import common.RTTIManager;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

public  class TClosure_t extends common.Terminal {
	public TClosure_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TClosure_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:Closure_t";
	}
	/**
	 * Lexer class names are filled on the first call and cached in a static array, so every token
	 * returns the same array instance and a change made to it by any caller is seen by all.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[5];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:Type";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Type";
			lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Scoped";
			lexerclasses[4] = "edu:umn:cs:melt:ableC:concretesyntax:Global";
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TClosure_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TClosure_t> {
		public TClosure_t construct(final common.StringCatter lexeme, final silver.core.NLocation location) {
			return new TClosure_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:Closure_t";
		}
	}
	public RTTIManager.Terminalton<TClosure_t> getTerminalton() {
		return terminalton;
	}
}
