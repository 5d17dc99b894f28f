/*
 * Describes a token kind: instances keep a lexeme and position via common.Terminal, while
 * class-level data gives its fixed name, a lazily filled three-entry lexer class array, and a
 * Terminalton singleton that builds tokens.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TStringConstant_t extends common.Terminal {

	/**
	 * Forwards all four arguments unchanged to the common.Terminal constructor; this class adds no
	 * fields of its own.
	 */
	public TStringConstant_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TStringConstant_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t";
	}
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
	public static final common.RTTIManager.Terminalton<TStringConstant_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TStringConstant_t> {
		/**
		 * Each call returns a fresh instance; the Terminalton itself has no fields.
		 */
		public TStringConstant_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TStringConstant_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t";
		}
	}
	public common.RTTIManager.Terminalton<TStringConstant_t> getTerminalton() {
		return terminalton;
	}
}
