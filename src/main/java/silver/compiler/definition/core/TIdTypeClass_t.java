/*
 * Token class for IdTypeClass_t: it names the terminal, reports the lexer classes it is tagged
 * with, and exposes a static Terminalton that builds new tokens from a StringCatter lexeme and an
 * NLocation.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIdTypeClass_t extends common.Terminal {

	public TIdTypeClass_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdTypeClass_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdTypeClass_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The array is built only while the static field is still null, so it is made once per
		// class and shared by all tokens.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Interface"
			};
		}
		return lexerclasses;
	}

	/**
	 * getTerminalton returns this one static object rather than a new one per token.
	 */
	public static final common.RTTIManager.Terminalton<TIdTypeClass_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdTypeClass_t> {
		@Override
		public TIdTypeClass_t construct(common.StringCatter lexeme, NLocation location) {
			return new TIdTypeClass_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdTypeClass_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TIdTypeClass_t> getTerminalton() {
		return terminalton;
	}

}
