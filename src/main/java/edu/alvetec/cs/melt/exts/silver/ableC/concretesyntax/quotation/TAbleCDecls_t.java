/*
 * Defines a parser terminal token that passes its lexeme and location to common.Terminal. A static
 * Terminalton singleton recreates tokens from a StringCatter lexeme and an NLocation, and both
 * report one colon-separated grammar name.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

public class TAbleCDecls_t extends common.Terminal {

	public TAbleCDecls_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAbleCDecls_t(common.StringCatter lexeme, silver.core.NLocation location) {		super(lexeme, location);
	}
	
	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecls_t";
	}

	/**
	 * Static and shared by all instances; it stays null until getLexerClasses first runs.
	 */
	private static java.lang.String[] lexerclasses = null;
	/**
	 * Builds the four lexer class names once and then hands back that same array object, so any
	 * change to it is seen by every later caller.
	 */
	public java.lang.String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] {
		"silver:compiler:definition:core:Silver",
		"silver:langutil:lsp:Keyword",
		"silver:compiler:definition:core:KEYWORD",
		"silver:compiler:definition:core:RESERVED"};
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TAbleCDecls_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAbleCDecls_t> {
		@Override
		public TAbleCDecls_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TAbleCDecls_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecls_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TAbleCDecls_t> getTerminalton() {
		return terminalton;
	}
}
