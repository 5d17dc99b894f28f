/*
 * Token class whose instances hold a lexeme and location in the common.Terminal superclass; it
 * names itself with one fixed string, returns a cached list of three lexer classes, and offers a
 * static Terminalton factory for building instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TStringConstantUBig_t extends common.Terminal {

	public TStringConstantUBig_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TStringConstantUBig_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantUBig_t";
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
	/**
	 * Created once when the class initialises; getTerminalton hands out this same object from
	 * every instance, and its construct method always goes through the StringCatter and NLocation
	 * constructor.
	 */
	public static final common.RTTIManager.Terminalton<TStringConstantUBig_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TStringConstantUBig_t> {
		public TStringConstantUBig_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TStringConstantUBig_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantUBig_t";
		}
	}
	public common.RTTIManager.Terminalton<TStringConstantUBig_t> getTerminalton() {
		return terminalton;
	}
}
