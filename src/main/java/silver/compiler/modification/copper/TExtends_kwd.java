/*
 * Defines a Terminal token type that can be built two ways: from a plain lexeme with a
 * VirtualLocation and start and end indexes, or from a StringCatter lexeme with an NLocation,
 * which is the path the nested Terminalton factory uses. Overrides report the type's qualified
 * name and its lexer classes, and one static Terminalton is shared by every instance.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TExtends_kwd extends Terminal {

	public TExtends_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TExtends_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:Extends_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and cached in the static field, so every instance
		// returns the same three-entry array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Modifier",
				"silver:compiler:definition:core:MODIFIER"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TExtends_kwd.
	public static final RTTIManager.Terminalton<TExtends_kwd> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TExtends_kwd> {
		@Override
		public TExtends_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TExtends_kwd(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:Extends_kwd"; }
	}

	public RTTIManager.Terminalton<TExtends_kwd> getTerminalton() { return terminalton; }

}
