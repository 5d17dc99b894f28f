/*
 * Token type BaseContains_t. It is registered with the runtime through its Terminalton, which
 * rebuilds a token from a lexeme and an NLocation.
 */
package silver.compiler.modification.collection;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for BaseContains_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TBaseContains_t extends Terminal {
	/**
	 * Takes a Copper VirtualLocation and start and end indices alongside the lexeme, and passes
	 * all four to Terminal.
	 */
	public TBaseContains_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBaseContains_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:modification:collection:BaseContains_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TBaseContains_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TBaseContains_t> {
		@Override
		public TBaseContains_t construct(StringCatter lexeme, NLocation location) {
			return new TBaseContains_t(lexeme, location);
		}

		@Override
		public String getName() {
			// Returns the same name as the terminal's own getName.
			return "silver:compiler:modification:collection:BaseContains_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TBaseContains_t> getTerminalton() {
		return terminalton;
	}
}
