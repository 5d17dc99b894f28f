/*
 * Defines a parser terminal token that keeps its lexeme and location in common.Terminal. A static
 * Terminalton singleton rebuilds tokens from a StringCatter lexeme and an NLocation. Unlike the
 * quotation keyword terminals, this one belongs to no lexer classes.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

public class TBeginPattern_t extends common.Terminal {

	public TBeginPattern_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TBeginPattern_t(common.StringCatter lexeme, silver.core.NLocation location) {		super(lexeme, location);
	}
	
	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t";
	}

	/**
	 * Static and shared by every instance; it stays null only until the first lookup.
	 */
	private static java.lang.String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		// Fills the shared field with an empty array, so callers get a zero-length array and never
		// null.
		if (lexerclasses == null)
			lexerclasses = new String[] {};
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TBeginPattern_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TBeginPattern_t> {
		@Override
		public TBeginPattern_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TBeginPattern_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TBeginPattern_t> getTerminalton() {
		return terminalton;
	}
}
