/*
 * Token type LT_t, with the same three lexer classes as LTEQ_t but its own name. Each token
 * forwards its lexeme and location to common.Terminal, and the static terminalton is the shared
 * factory for building LT_t tokens from a StringCatter and NLocation.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TLT_t extends common.Terminal {

	public TLT_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLT_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:LT_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Created lazily on the first call and reused afterwards.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Operator",
				"silver:compiler:definition:core:OP"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TLT_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TLT_t> {
		@Override
		public TLT_t construct(common.StringCatter lexeme, NLocation location) {
			return new TLT_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:LT_t";
		}
	}
	
	/**
	 * Every LT_t instance returns this single static factory.
	 */
	@Override
	public common.RTTIManager.Terminalton<TLT_t> getTerminalton() {
		return terminalton;
	}

}
