/*
 * Multiply_t operator token, carrying lexeme and location into common.Terminal and sharing one
 * Terminalton factory that builds new Multiply_t instances. The lexer classes place it among
 * operators, with OP and Operator, rather than among keywords or SPECOP tokens.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Multiply_t.
 */
public class TMultiply_t extends common.Terminal {

	public TMultiply_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TMultiply_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Multiply_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * Allocates the three-entry list Silver, Operator, OP on first use, then returns that same
	 * array to every caller.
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

	public static final common.RTTIManager.Terminalton<TMultiply_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TMultiply_t> {
		@Override
		public TMultiply_t construct(common.StringCatter lexeme, NLocation location) {
			// Produces a new token each time; the factory itself keeps no state.
			return new TMultiply_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Multiply_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TMultiply_t> getTerminalton() {
		return terminalton;
	}

}
