/*
 * Supplies a token type: the two constructors forward lexeme and location to common.Terminal, and
 * static state holds the lexer class list and a single Terminalton factory shared across all
 * instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TStringConstantU_t extends common.Terminal {

	public TStringConstantU_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TStringConstantU_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	/**
	 * Returns the same string as Terminalton.getName below; the two must be kept identical if the
	 * name changes.
	 */
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantU_t";
	}
	/**
	 * Stays null until first requested, then holds the three names below for the life of the
	 * class.
	 */
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new java.lang.String[3];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:String_";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TStringConstantU_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TStringConstantU_t> {
		public TStringConstantU_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TStringConstantU_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantU_t";
		}
	}
	public common.RTTIManager.Terminalton<TStringConstantU_t> getTerminalton() {
		return terminalton;
	}
}
