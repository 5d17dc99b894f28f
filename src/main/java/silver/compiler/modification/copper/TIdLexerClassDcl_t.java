/*
 * Defines a Terminal token type built either from a plain lexeme with a VirtualLocation and start
 * and end indexes, or from a StringCatter lexeme with an NLocation; the nested Terminalton factory
 * uses the second form. getName and getLexerClasses describe the type, and getTerminalton hands
 * out the single static factory.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdLexerClassDcl_t extends Terminal {

	public TIdLexerClassDcl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIdLexerClassDcl_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:IdLexerClassDcl_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is created only on the first call and then reused, so all instances share this
		// four-entry list, which adds a Declaration class to the three classes of the plain
		// class-identifier token.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Class",
				"silver:langutil:lsp:Declaration"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TIdLexerClassDcl_t.
	public static final RTTIManager.Terminalton<TIdLexerClassDcl_t> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TIdLexerClassDcl_t> {
		@Override
		public TIdLexerClassDcl_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIdLexerClassDcl_t(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:IdLexerClassDcl_t"; }
	}

	public RTTIManager.Terminalton<TIdLexerClassDcl_t> getTerminalton() { return terminalton; }

}
