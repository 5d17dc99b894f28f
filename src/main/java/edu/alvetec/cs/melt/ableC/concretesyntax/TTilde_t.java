/*
 * Token class that keeps its lexeme and location in common.Terminal, identifies itself by one
 * fixed name, caches a three-entry lexer class array, and shares a single Terminalton factory
 * across instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TTilde_t extends common.Terminal {

	public TTilde_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TTilde_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	/**
	 * Must match the name returned by the nested Terminalton.
	 */
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Tilde_t";
	}
	/**
	 * Shared by all instances once filled; callers receive the cached array itself rather than a
	 * copy.
	 */
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new java.lang.String[3];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:Operator";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TTilde_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTilde_t> {
		public TTilde_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TTilde_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Tilde_t";
		}
	}
	/**
	 * Every instance returns the same static factory.
	 */
	public common.RTTIManager.Terminalton<TTilde_t> getTerminalton() {
		return terminalton;
	}
}
