/*
 * Defines a Terminal token type with two constructors, one taking a lexeme, a VirtualLocation and
 * start and end indexes, the other a StringCatter lexeme and an NLocation, which the nested
 * Terminalton calls from construct. Overrides expose the qualified name and lexer-class list, and
 * getTerminalton returns the one static factory.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdLexerClass_t extends Terminal {

	public TIdLexerClass_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdLexerClass_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:IdLexerClass_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built lazily on the first call and stored statically, so each later call
		// and each instance gets the same three names.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Class"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TIdLexerClass_t.
	public static final RTTIManager.Terminalton<TIdLexerClass_t> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TIdLexerClass_t> {
		@Override
		public TIdLexerClass_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdLexerClass_t(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:IdLexerClass_t"; }
	}

	public RTTIManager.Terminalton<TIdLexerClass_t> getTerminalton() { return terminalton; }

}
