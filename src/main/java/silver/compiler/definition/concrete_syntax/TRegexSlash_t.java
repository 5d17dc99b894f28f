/*
 * Defines the RegexSlash_t terminal: a Terminal subclass with a fixed qualified name, a single
 * lexer class, Regexp, and a static Terminalton that builds instances from a StringCatter lexeme
 * and an NLocation.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRegexSlash_t extends Terminal {
	public TRegexSlash_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRegexSlash_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:RegexSlash_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * A one-entry array, built on the first call and reused; the only class listed is Regexp.
	 */
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {
"silver:langutil:lsp:Regexp"
};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TRegexSlash_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TRegexSlash_t> {
		@Override
		public TRegexSlash_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRegexSlash_t(lexeme, location);
		}
		/**
		 * Returns the same name as the outer getName; the two strings must stay equal.
		 */
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:RegexSlash_t";
		}
	}

	/**
	 * Gives instance-level access to the shared static factory.
	 */
	public common.RTTIManager.Terminalton<TRegexSlash_t> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
