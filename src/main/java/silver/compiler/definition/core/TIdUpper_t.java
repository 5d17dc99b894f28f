/*
 * Token type IdUpper_t, with a lexer class list of only two names. Tokens are built by either
 * public constructor, both of which defer entirely to common.Terminal, or by the static
 * terminalton's construct.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIdUpper_t extends common.Terminal {

	public TIdUpper_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdUpper_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdUpper_t";
	}

	/**
	 * Class-wide cache: the first getLexerClasses call fills it, and every later call returns that
	 * very array.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdUpper_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdUpper_t> {
		@Override
		public TIdUpper_t construct(common.StringCatter lexeme, NLocation location) {
			return new TIdUpper_t(lexeme, location);
		}
		@Override
		public String getName() {
			// Matches the string from the outer getName, so the factory and its tokens report one
			// name.
			return "silver:compiler:definition:core:IdUpper_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TIdUpper_t> getTerminalton() {
		return terminalton;
	}

}
