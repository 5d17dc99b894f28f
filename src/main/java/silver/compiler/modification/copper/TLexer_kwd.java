/*
 * Defines a Terminal token type with one constructor taking a lexeme, a VirtualLocation and start
 * and end indexes, and another taking a StringCatter lexeme and an NLocation, the one the nested
 * Terminalton calls. Overrides give the qualified name and lexer-class list, and a single static
 * Terminalton is returned for every instance.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLexer_kwd extends Terminal {

	public TLexer_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLexer_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:Lexer_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call, stored statically and returned unchanged
		// afterwards, so every instance sees the same three names.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TLexer_kwd.
	public static final RTTIManager.Terminalton<TLexer_kwd> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TLexer_kwd> {
		@Override
		public TLexer_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLexer_kwd(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:Lexer_kwd"; }
	}

	public RTTIManager.Terminalton<TLexer_kwd> getTerminalton() { return terminalton; }

}
