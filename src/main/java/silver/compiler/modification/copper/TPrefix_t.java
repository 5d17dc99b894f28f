/*
 * Defines a Terminal token type made either from a lexeme with a VirtualLocation and start and end
 * indexes, or from a StringCatter lexeme with an NLocation, the form the nested Terminalton's
 * construct uses. Overrides report the qualified name and lexer classes, and one static factory is
 * returned for each instance.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrefix_t extends Terminal {

	public TPrefix_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPrefix_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:Prefix_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and cached, so every instance shares it; it lists
		// the Modifier and MODIFIER classes where keyword tokens list Keyword and KEYWORD, and it
		// adds RESERVED.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Modifier",
				"silver:compiler:definition:core:MODIFIER",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TPrefix_t.
	public static final RTTIManager.Terminalton<TPrefix_t> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TPrefix_t> {
		@Override
		public TPrefix_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPrefix_t(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:Prefix_t"; }
	}

	public RTTIManager.Terminalton<TPrefix_t> getTerminalton() { return terminalton; }

}
