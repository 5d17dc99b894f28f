/*
 * Token for a single core-grammar terminal. It is built either by the parser runtime from a
 * lexeme, a VirtualLocation and two indexes, or by its Terminalton from a StringCatter and an
 * NLocation. It reports a single lexer class.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal RParen_t.
 */
public class TRParen_t extends common.Terminal {

	public TRParen_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRParen_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:RParen_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The one-element array is created on the first request and then shared by all instances.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TRParen_t> terminalton = new Terminalton();
	/**
	 * Static factory whose getName matches the instance name.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TRParen_t> {
		@Override
		public TRParen_t construct(common.StringCatter lexeme, NLocation location) {
			return new TRParen_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:RParen_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TRParen_t> getTerminalton() {
		return terminalton;
	}

}
