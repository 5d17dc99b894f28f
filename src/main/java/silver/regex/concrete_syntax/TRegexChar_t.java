/*
 * Token type for the RegexChar_t terminal, keeping its lexeme and location; its nested Terminalton
 * singleton makes new tokens from a StringCatter and an NLocation and is registered by Init.
 */
package silver.regex.concrete_syntax;

/**
 * Terminal silver:regex:concrete_syntax:RegexChar_t.
 */
public class TRegexChar_t extends common.Terminal {

	/**
	 * Alternative constructor from a plain String lexeme with a virtual location and start and end
	 * indexes, all handed to Terminal.
	 */
	public TRegexChar_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRegexChar_t(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "silver:regex:concrete_syntax:RegexChar_t";
	}

	private static final java.lang.String[] lexerclasses = new String[] {};
	public java.lang.String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * Shared by every RegexChar_t token through getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TRegexChar_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TRegexChar_t> {
		@Override
		public TRegexChar_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TRegexChar_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "silver:regex:concrete_syntax:RegexChar_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TRegexChar_t> getTerminalton() {
		return terminalton;
	}
}
