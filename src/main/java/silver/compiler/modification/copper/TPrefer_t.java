/*
 * Defines a Terminal token type constructible from a lexeme, a VirtualLocation and start and end
 * indexes, or from a StringCatter lexeme and an NLocation, which the nested Terminalton factory
 * uses. Overrides give the type's qualified name and lexer classes, and getTerminalton returns one
 * static factory shared across all instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrefer_t extends Terminal {

	public TPrefer_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPrefer_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:Prefer_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built only on the first call and kept in the static field, so all instances
		// get the same four names, RESERVED included.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TPrefer_t.
	public static final RTTIManager.Terminalton<TPrefer_t> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TPrefer_t> {
		@Override
		public TPrefer_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPrefer_t(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:Prefer_t"; }
	}

	public RTTIManager.Terminalton<TPrefer_t> getTerminalton() { return terminalton; }

}
