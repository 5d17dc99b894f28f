/*
 * Defines a token type that stores a lexeme and source location through common.Terminal, reports a
 * fixed name, lists three lexer classes, and exposes one shared Terminalton that constructs new
 * tokens from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TStringConstantL_t extends common.Terminal {

	public TStringConstantL_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TStringConstantL_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantL_t";
	}
	/**
	 * Null until the first getLexerClasses call fills it; the array is then shared by every
	 * instance and returned as the same object each time, so changing an element changes it for
	 * all callers.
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
	public static final common.RTTIManager.Terminalton<TStringConstantL_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TStringConstantL_t> {
		public TStringConstantL_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TStringConstantL_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantL_t";
		}
	}
	public common.RTTIManager.Terminalton<TStringConstantL_t> getTerminalton() {
		return terminalton;
	}
}
