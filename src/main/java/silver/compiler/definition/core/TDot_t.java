/*
 * Dot_t terminal whose instances differ only in lexeme and location, both passed straight to
 * common.Terminal. The static Terminalton lets generic runtime code create Dot_t tokens and look
 * up their qualified name.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Dot_t.
 */
public class TDot_t extends common.Terminal {

	public TDot_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TDot_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Dot_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * Returns a one-class list, Silver, built on the first call and reused afterwards, so Dot_t
	 * carries no Keyword, Operator or SPECOP class.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TDot_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TDot_t> {
		@Override
		public TDot_t construct(common.StringCatter lexeme, NLocation location) {
			return new TDot_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Dot_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TDot_t> getTerminalton() {
		return terminalton;
	}

}
