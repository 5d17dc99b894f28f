package silver.compiler.modification.lambda_fn;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Arrow_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TArrow_t extends Terminal {
	/**
	 * This constructor takes the scanner's lexeme, its VirtualLocation and the index range of the
	 * match.
	 */
	public TArrow_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * This constructor takes an NLocation, and is the one the terminalton uses.
	 */
	public TArrow_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:lambda_fn:Arrow_t";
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
	 * Init of lambda_fn registers this single shared instance with RTTIManager.
	 */
	public static final RTTIManager.Terminalton<TArrow_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TArrow_t> {
		@Override
		public TArrow_t construct(StringCatter lexeme, NLocation location) {
			return new TArrow_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:Arrow_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TArrow_t> getTerminalton() {
		return terminalton;
	}
}
