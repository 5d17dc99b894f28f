/*
 * Defines a token type that belongs to no lexer classes, storing its lexeme and location through
 * common.Terminal and exposing one static Terminalton for constructing instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

public class TTypeLCurly_t extends common.Terminal {

	public TTypeLCurly_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int ign, int ign2) {
		super(lexeme, vl, ign, ign2);
	}
	public TTypeLCurly_t(common.StringCatter lexeme, silver.core.NLocation loc) {
		super(lexeme, loc);
	}
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t";
	}
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			// Caching an empty array keeps the result non-null for callers; code that indexes into
			// it, such as reading element zero, would throw.
			lexerclasses = new java.lang.String[0];
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TTypeLCurly_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTypeLCurly_t> {
		/**
		 * Constructs through the StringCatter and NLocation constructor.
		 */
		public TTypeLCurly_t construct(common.StringCatter lexeme, silver.core.NLocation loc) {
			return new TTypeLCurly_t(lexeme, loc);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t";
		}
	}
	public common.RTTIManager.Terminalton<TTypeLCurly_t> getTerminalton() {
		return terminalton;
	}
}
