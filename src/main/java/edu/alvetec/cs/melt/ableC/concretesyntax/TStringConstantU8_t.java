/*
 * Represents one kind of token: either constructor passes its lexeme and location straight to
 * common.Terminal, getName and the nested Terminalton report the same fixed name, and the static
 * terminalton singleton creates new instances from a StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TStringConstantU8_t extends common.Terminal {

	public TStringConstantU8_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TStringConstantU8_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantU8_t";
	}
	private static java.lang.String[] lexerclasses = null;
	/**
	 * Fills the static array on the first call only, with three entries; later calls skip the body
	 * of the null check and hand back the same array.
	 */
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new java.lang.String[3];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:String_";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TStringConstantU8_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TStringConstantU8_t> {
		public TStringConstantU8_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TStringConstantU8_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:StringConstantU8_t";
		}
	}
	public common.RTTIManager.Terminalton<TStringConstantU8_t> getTerminalton() {
		return terminalton;
	}
}
