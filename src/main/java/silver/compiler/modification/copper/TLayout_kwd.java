/*
 * Defines a Terminal token type built either from a lexeme plus a VirtualLocation and start and
 * end indexes, or from a StringCatter lexeme plus an NLocation, which the nested Terminalton
 * factory uses. Overrides supply the qualified name and lexer classes, and getTerminalton returns
 * the one static factory shared by all instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLayout_kwd extends Terminal {

	public TLayout_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLayout_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:Layout_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is created on the first call and then reused, so all instances share it;
		// unlike the three-entry keyword lists, it also includes the RESERVED class.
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

	// A Terminalton of TLayout_kwd.
	public static final RTTIManager.Terminalton<TLayout_kwd> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TLayout_kwd> {
		@Override
		public TLayout_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLayout_kwd(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:Layout_kwd"; }
	}

	public RTTIManager.Terminalton<TLayout_kwd> getTerminalton() { return terminalton; }

}
