/*
 * Defines a Terminal token type with two constructors, one taking a lexeme, a VirtualLocation and
 * start and end indexes, the other a StringCatter lexeme and an NLocation, which the nested
 * Terminalton calls in construct. Overrides supply the qualified name and lexer-class list, and
 * one static Terminalton is shared by all instances.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPushToken_kwd extends Terminal {

	public TPushToken_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPushToken_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:modification:copper:PushToken_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		// The array is built lazily on the first call and stored statically, so each instance and
		// each later call returns the same four entries, RESERVED included.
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

	// A Terminalton of TPushToken_kwd.
	public static final RTTIManager.Terminalton<TPushToken_kwd> terminalton = new Terminalton();
	
	// The Terminalton class, for construction pattern.
	public final static class Terminalton extends RTTIManager.Terminalton<TPushToken_kwd> {
		@Override
		public TPushToken_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPushToken_kwd(lexeme, location);
		}

		@Override
		public String getName() { return "silver:compiler:modification:copper:PushToken_kwd"; }
	}

	public RTTIManager.Terminalton<TPushToken_kwd> getTerminalton() { return terminalton; }

}
