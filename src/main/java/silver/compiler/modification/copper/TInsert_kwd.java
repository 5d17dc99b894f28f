/*
 * Defines a Terminal token type constructible from a lexeme with a VirtualLocation and start and
 * end indexes, or from a StringCatter lexeme with an NLocation, the form the nested Terminalton
 * factory's construct uses. The token's qualified name and lexer classes come from overrides, and
 * a single static Terminalton serves all instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInsert_kwd extends Terminal {

	public TInsert_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TInsert_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:Insert_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is made once on the first call and kept in the static field, so every instance
		// returns the same three entries.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD"
			};
		}
		return lexerclasses;
	}

	// A Terminalton of TInsert_kwd.
	public static final RTTIManager.Terminalton<TInsert_kwd> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TInsert_kwd> {
		@Override
		public TInsert_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TInsert_kwd(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:Insert_kwd"; }
	}

	public RTTIManager.Terminalton<TInsert_kwd> getTerminalton() { return terminalton; }

}
