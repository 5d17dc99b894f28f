/*
 * Defines a Terminal token type that can be created from a lexeme with a VirtualLocation and start
 * and end indexes, or from a StringCatter lexeme with an NLocation, which the nested Terminalton
 * factory's construct relies on. Overrides report its qualified name and lexer classes, and one
 * static factory serves all instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOver_t extends Terminal {

	public TOver_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOver_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:Over_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is filled only once, on the first call, and then shared by every instance as
		// the same three-entry list.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TOver_t.
	public static final RTTIManager.Terminalton<TOver_t> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TOver_t> {
		@Override
		public TOver_t construct(final StringCatter lexeme, final NLocation location) {
			return new TOver_t(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:Over_t"; }
	}

	public RTTIManager.Terminalton<TOver_t> getTerminalton() { return terminalton; }

}
