/*
 * Defines a parser terminal token whose lexeme and location are stored by the common.Terminal
 * base. A static Terminalton singleton rebuilds tokens from a StringCatter lexeme and an
 * NLocation. The token and the singleton report the same colon-separated grammar name.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

public class TAbleCDecl_t extends common.Terminal {

	public TAbleCDecl_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAbleCDecl_t(common.StringCatter lexeme, silver.core.NLocation location) {		super(lexeme, location);
	}
	
	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t";
	}

	/**
	 * Shared by every instance of this terminal and left null until the first getLexerClasses call
	 * fills it.
	 */
	private static java.lang.String[] lexerclasses = null;
	/**
	 * After the first call this returns the same four-entry array each time, so a caller that
	 * changes an entry changes it for every token of this type.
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
	public static final common.RTTIManager.Terminalton<TAbleCDecl_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAbleCDecl_t> {
		@Override
		public TAbleCDecl_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TAbleCDecl_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCDecl_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TAbleCDecl_t> getTerminalton() {
		return terminalton;
	}
}
