/*
 * Defines the AntiquoteProductionRHS_t terminal of the silverconstruction grammar, built either by
 * the scanner with positions or from a StringCatter lexeme and an NLocation. Its nested
 * Terminalton uses the second constructor, and Init registers that Terminalton with RTTIManager at
 * start-up.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for AntiquoteProductionRHS_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TAntiquoteProductionRHS_t extends Terminal {
	/**
	 * Scanner path: lexeme, virtual location and start and end indexes are passed to Terminal
	 * unchanged.
	 */
	public TAntiquoteProductionRHS_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAntiquoteProductionRHS_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Holds the same text as the Terminalton's getName, so token and factory agree on the name.
	 */
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Returns one shared zero-length array each time.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * Single factory passed to RTTIManager.registerTerminal by Init and returned by
	 * getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteProductionRHS_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteProductionRHS_t> {
		@Override
		public TAntiquoteProductionRHS_t construct(StringCatter lexeme, NLocation location) {
			// Creates the token from a lexeme and location only, with no scanner indexes.
			return new TAntiquoteProductionRHS_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteProductionRHS_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TAntiquoteProductionRHS_t> getTerminalton() {
		return terminalton;
	}
}
