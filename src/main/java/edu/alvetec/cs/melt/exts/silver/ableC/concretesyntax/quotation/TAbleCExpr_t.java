/*
 * Defines a parser terminal token whose lexeme and location are kept by common.Terminal. A static
 * Terminalton singleton constructs new tokens from a StringCatter lexeme and an NLocation and
 * reports the same grammar name as the token.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

public class TAbleCExpr_t extends common.Terminal {

	public TAbleCExpr_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAbleCExpr_t(common.StringCatter lexeme, silver.core.NLocation location) {		super(lexeme, location);
	}
	
	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t";
	}

	/**
	 * A single static array for the whole class, null until the first lookup.
	 */
	private static java.lang.String[] lexerclasses = null;
	/**
	 * Lazily fills the shared array with four lexer class names, then returns that same object on
	 * every call, so mutating it affects all tokens.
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
	public static final common.RTTIManager.Terminalton<TAbleCExpr_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAbleCExpr_t> {
		@Override
		public TAbleCExpr_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TAbleCExpr_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCExpr_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TAbleCExpr_t> getTerminalton() {
		return terminalton;
	}
}
