/*
 * LCurly_t punctuation token, carrying just its lexeme and location through common.Terminal. The
 * nested Terminalton creates instances on request and reports the same qualified name that getName
 * returns.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal LCurly_t.
 */
public class TLCurly_t extends common.Terminal {

	public TLCurly_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLCurly_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:LCurly_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * Lists only Silver; the one-element array is allocated on the first call and returned from
	 * then on, shared by all LCurly_t tokens.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TLCurly_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TLCurly_t> {
		@Override
		public TLCurly_t construct(common.StringCatter lexeme, NLocation location) {
			// Each call allocates a new token; only the factory itself is shared.
			return new TLCurly_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:LCurly_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TLCurly_t> getTerminalton() {
		return terminalton;
	}

}
