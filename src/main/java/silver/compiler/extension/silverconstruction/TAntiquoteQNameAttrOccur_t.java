/*
 * Defines the AntiquoteQNameAttrOccur_t terminal of the silverconstruction grammar, created either
 * by the scanner with positions or from a StringCatter lexeme and an NLocation. The nested
 * Terminalton uses the second constructor, and Init registers that Terminalton with RTTIManager
 * during start-up.
 */
package silver.compiler.extension.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for AntiquoteQNameAttrOccur_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TAntiquoteQNameAttrOccur_t extends Terminal {
	/**
	 * Scanner path: lexeme, virtual location and the start and end indexes go to Terminal
	 * unchanged.
	 */
	public TAntiquoteQNameAttrOccur_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAntiquoteQNameAttrOccur_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Matches the Terminalton's getName text, so token and factory report one name.
	 */
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * The same zero-length array is returned on every call.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * The factory Init hands to RTTIManager.registerTerminal; getTerminalton returns this same
	 * object.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteQNameAttrOccur_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteQNameAttrOccur_t> {
		@Override
		public TAntiquoteQNameAttrOccur_t construct(StringCatter lexeme, NLocation location) {
			// Builds the token from lexeme and location alone, with no scanner indexes.
			return new TAntiquoteQNameAttrOccur_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteQNameAttrOccur_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TAntiquoteQNameAttrOccur_t> getTerminalton() {
		return terminalton;
	}
}
