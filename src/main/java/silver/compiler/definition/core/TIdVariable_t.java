/*
 * Token type IdVariable_t over common.Terminal: a fixed name string, three lexer classes cached in
 * a static array, and one static Terminalton that turns a StringCatter lexeme and NLocation into a
 * new token.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIdVariable_t extends common.Terminal {

	public TIdVariable_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Used by the terminalton's construct; it passes the lexeme and location to common.Terminal
	 * unchanged.
	 */
	public TIdVariable_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdVariable_t";
	}

	/**
	 * Remains null until the first lookup, then keeps the three-name array for all instances.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Variable"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdVariable_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdVariable_t> {
		@Override
		public TIdVariable_t construct(common.StringCatter lexeme, NLocation location) {
			return new TIdVariable_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdVariable_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TIdVariable_t> getTerminalton() {
		return terminalton;
	}

}
