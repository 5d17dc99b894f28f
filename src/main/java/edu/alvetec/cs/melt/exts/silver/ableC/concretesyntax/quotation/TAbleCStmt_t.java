/*
 * Defines a parser terminal token whose lexeme and location live in common.Terminal. A static
 * Terminalton singleton makes tokens from a StringCatter lexeme and an NLocation and reports the
 * same grammar name as the token class.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

public class TAbleCStmt_t extends common.Terminal {

	public TAbleCStmt_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAbleCStmt_t(common.StringCatter lexeme, silver.core.NLocation location) {		super(lexeme, location);
	}
	
	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCStmt_t";
	}

	/**
	 * Shared static storage for the lexer class list, null until first requested.
	 */
	private static java.lang.String[] lexerclasses = null;
	/**
	 * Creates the four lexer class names on the first call and reuses that same array afterwards,
	 * so edits made by one caller reach every other caller.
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
	public static final common.RTTIManager.Terminalton<TAbleCStmt_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAbleCStmt_t> {
		@Override
		public TAbleCStmt_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TAbleCStmt_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCStmt_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TAbleCStmt_t> getTerminalton() {
		return terminalton;
	}
}
