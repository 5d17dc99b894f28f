/*
 * Token type whose lexer class list is empty; instances keep lexeme and location in
 * common.Terminal, and the class exposes a fixed name and a shared Terminalton factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TTypeNames_NEVER_t extends common.Terminal {

	public TTypeNames_NEVER_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TTypeNames_NEVER_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t";
	}
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Zero entries, cached like the non-empty lists so later calls see the same non-null
			// array.
			lexerclasses = new java.lang.String[0];
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TTypeNames_NEVER_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTypeNames_NEVER_t> {
		public TTypeNames_NEVER_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TTypeNames_NEVER_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t";
		}
	}
	/**
	 * Hands back the class-wide factory regardless of which instance is asked.
	 */
	public common.RTTIManager.Terminalton<TTypeNames_NEVER_t> getTerminalton() {
		return terminalton;
	}
}
