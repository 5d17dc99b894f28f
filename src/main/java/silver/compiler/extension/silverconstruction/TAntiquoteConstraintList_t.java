/*
 * Defines the AntiquoteConstraintList_t terminal of the silverconstruction grammar, created either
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
 * Terminal class for AntiquoteConstraintList_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TAntiquoteConstraintList_t extends Terminal {
	/**
	 * Scanner path: lexeme, virtual location and start and end indexes go to Terminal unchanged.
	 */
	public TAntiquoteConstraintList_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAntiquoteConstraintList_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Returns the same text as the Terminalton's getName below, so both identify this terminal
	 * alike.
	 */
	public String getName() {
		return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Gives back one shared zero-length array on each call.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * The instance Init passes to RTTIManager.registerTerminal; getTerminalton returns it too.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteConstraintList_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteConstraintList_t> {
		@Override
		public TAntiquoteConstraintList_t construct(StringCatter lexeme, NLocation location) {
			// Builds the token without scanner indexes, from lexeme and location alone.
			return new TAntiquoteConstraintList_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:silverconstruction:AntiquoteConstraintList_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TAntiquoteConstraintList_t> getTerminalton() {
		return terminalton;
	}
}
