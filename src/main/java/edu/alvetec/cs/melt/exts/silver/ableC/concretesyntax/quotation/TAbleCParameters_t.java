/*
 * Defines a parser terminal token that stores its lexeme and location through common.Terminal. A
 * static Terminalton singleton builds tokens from a StringCatter lexeme and an NLocation, and
 * getTerminalton on any instance returns that one singleton.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

public class TAbleCParameters_t extends common.Terminal {

	public TAbleCParameters_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAbleCParameters_t(common.StringCatter lexeme, silver.core.NLocation location) {		super(lexeme, location);
	}
	
	public java.lang.String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCParameters_t";
	}

	/**
	 * One static array for every instance; it is null until getLexerClasses is first called.
	 */
	private static java.lang.String[] lexerclasses = null;
	/**
	 * The first call creates the four-entry list of lexer class names. Later calls return that
	 * same array object, so a change made through one caller is visible to all others.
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
	public static final common.RTTIManager.Terminalton<TAbleCParameters_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TAbleCParameters_t> {
		@Override
		public TAbleCParameters_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TAbleCParameters_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCParameters_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TAbleCParameters_t> getTerminalton() {
		return terminalton;
	}
}
