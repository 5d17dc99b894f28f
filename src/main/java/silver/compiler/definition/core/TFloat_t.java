/*
 * Float_t literal token, classed as both LITERAL and Number rather than as a keyword or operator.
 * It forwards its lexeme and location to common.Terminal and exposes a static Terminalton so
 * runtime code can rebuild Float_t tokens from a StringCatter and NLocation.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Float_t.
 */
public class TFloat_t extends common.Terminal {

	public TFloat_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFloat_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Float_t";
	}

	private static String[] lexerclasses = null;
	/**
	 * On the first call stores Silver, LITERAL and Number in that order and returns the same array
	 * on every later call.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:LITERAL",
				"silver:langutil:lsp:Number"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TFloat_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TFloat_t> {
		@Override
		public TFloat_t construct(common.StringCatter lexeme, NLocation location) {
			return new TFloat_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Float_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TFloat_t> getTerminalton() {
		return terminalton;
	}

}
