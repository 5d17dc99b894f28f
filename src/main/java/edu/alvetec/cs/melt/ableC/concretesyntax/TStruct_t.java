/*
 * Token type whose lexeme and location are held by common.Terminal; getLexerClasses lazily builds
 * a four-entry class list, and a static Terminalton supplies new tokens built from a StringCatter
 * and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TStruct_t extends common.Terminal {

	public TStruct_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TStruct_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Struct_t";
	}
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Sized exactly for the four entries assigned below; adding a class means raising this
			// length too, or the extra assignment throws ArrayIndexOutOfBoundsException.
			lexerclasses = new java.lang.String[4];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:Keyword";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
			lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TStruct_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TStruct_t> {
		public TStruct_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TStruct_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Struct_t";
		}
	}
	/**
	 * Returns the static singleton, so every instance yields the same factory object.
	 */
	public common.RTTIManager.Terminalton<TStruct_t> getTerminalton() {
		return terminalton;
	}
}
