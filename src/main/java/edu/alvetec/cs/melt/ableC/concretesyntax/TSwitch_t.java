/*
 * Token type with a fixed name, a lazily cached list of four lexer classes and a static
 * Terminalton; instances store their lexeme and location in common.Terminal through either
 * constructor.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TSwitch_t extends common.Terminal {

	/**
	 * Accepts a plain String lexeme with a VirtualLocation and two ints, all passed unchanged to
	 * the superclass.
	 */
	public TSwitch_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	/**
	 * Second construction path, taking a StringCatter lexeme and NLocation; this is the one
	 * Terminalton.construct uses.
	 */
	public TSwitch_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Switch_t";
	}
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new java.lang.String[4];
			lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			lexerclasses[1] = "silver:langutil:lsp:Keyword";
			lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
			lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TSwitch_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TSwitch_t> {
		public TSwitch_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TSwitch_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Switch_t";
		}
	}
	public common.RTTIManager.Terminalton<TSwitch_t> getTerminalton() {
		return terminalton;
	}
}
