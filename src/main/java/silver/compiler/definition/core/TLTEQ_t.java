/*
 * Token type LTEQ_t over common.Terminal, placed in the Silver, lsp Operator and OP lexer classes.
 * The name string appears twice, in getName and in the Terminalton, and both return it unchanged.
 * Tokens come from either constructor or from the static terminalton.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TLTEQ_t extends common.Terminal {

	public TLTEQ_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLTEQ_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:LTEQ_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built once on demand and then shared by all LTEQ_t tokens.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Operator",
				"silver:compiler:definition:core:OP"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TLTEQ_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TLTEQ_t> {
		@Override
		public TLTEQ_t construct(common.StringCatter lexeme, NLocation location) {
			return new TLTEQ_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:LTEQ_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TLTEQ_t> getTerminalton() {
		return terminalton;
	}

}
