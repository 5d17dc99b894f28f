package silver.compiler.extension.strategyattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Fail_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TFail_t extends Terminal {
	/**
	 * Built from a scanner match: the lexeme, its virtual location, and the start and end indices.
	 */
	public TFail_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Rebuilds a terminal from a lexeme and an existing location, as the Terminalton below does.
	 */
	public TFail_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:strategyattr:Fail_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Every call returns the same zero-length array.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * One shared instance; getTerminalton returns it for every TFail_t.
	 */
	public static final RTTIManager.Terminalton<TFail_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFail_t> {
		@Override
		public TFail_t construct(StringCatter lexeme, NLocation location) {
			return new TFail_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:strategyattr:Fail_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TFail_t> getTerminalton() {
		return terminalton;
	}
}
