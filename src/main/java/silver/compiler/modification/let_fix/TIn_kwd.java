package silver.compiler.modification.let_fix;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for In_kwd. One constructor takes scanner positions and the other an NLocation.
 */
public class TIn_kwd extends Terminal {
	/**
	 * Takes the lexeme and position straight from the scanner; the NLocation constructor below is
	 * the one Terminalton.construct uses.
	 */
	public TIn_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TIn_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		// Kept identical to Terminalton.getName, since both name the same terminal.
		return "silver:compiler:modification:let_fix:In_kwd";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Hands out the one shared empty array on every call.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * One descriptor per terminal class, returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TIn_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TIn_kwd> {
		@Override
		public TIn_kwd construct(StringCatter lexeme, NLocation location) {
			return new TIn_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:let_fix:In_kwd";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TIn_kwd> getTerminalton() {
		return terminalton;
	}
}
