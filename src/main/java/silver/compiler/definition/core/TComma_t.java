/*
 * Comma_t terminal carrying lexeme and location through to common.Terminal, plus a static
 * Terminalton factory for rebuilding it. Unlike the keyword terminals, it belongs to a single
 * lexer class, Silver, with no Keyword, Operator or SPECOP class.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Comma_t.
 */
public class TComma_t extends common.Terminal {

	public TComma_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TComma_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Comma_t";
	}

	/**
	 * Shared by all instances; null means the list has not yet been asked for, and the first
	 * getLexerClasses call replaces it with a one-element array.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TComma_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TComma_t> {
		@Override
		public TComma_t construct(common.StringCatter lexeme, NLocation location) {
			return new TComma_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Comma_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TComma_t> getTerminalton() {
		return terminalton;
	}

}
