/*
 * Not_t operator token with the Operator and OP lexer classes. Its constructors hand lexeme and
 * location to common.Terminal, and the static Terminalton rebuilds Not_t tokens from a
 * StringCatter and NLocation, reporting the same qualified name as getName.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Not_t.
 */
public class TNot_t extends common.Terminal {

	public TNot_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		// Copper scanner path: lexeme, VirtualLocation, index and endIndex go to common.Terminal
		// untouched.
		super(lexeme, vl, index, endIndex);
	}
	public TNot_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Not_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * Fills the static cache on first use with Silver, Operator and OP and returns that shared
	 * array from then on.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Operator",
				"silver:compiler:definition:core:OP"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TNot_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TNot_t> {
		@Override
		public TNot_t construct(common.StringCatter lexeme, NLocation location) {
			return new TNot_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Not_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TNot_t> getTerminalton() {
		return terminalton;
	}

}
