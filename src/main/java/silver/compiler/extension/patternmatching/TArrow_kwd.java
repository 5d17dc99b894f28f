/*
 * Terminal for Arrow_kwd. The scanner builds it from a lexeme and its positions, and runtime code
 * builds it from a StringCatter and an NLocation through the shared Terminalton. The terminal's
 * getName and the Terminalton's getName return the same qualified name, and getTerminalton returns
 * the single Terminalton instance.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Arrow_kwd. One constructor takes scanner positions and the other an NLocation.
 */
public class TArrow_kwd extends Terminal {
	/**
	 * Scanner path: the lexeme, its virtual location and its start and end indices all go to
	 * Terminal.
	 */
	public TArrow_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TArrow_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:Arrow_kwd";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TArrow_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TArrow_kwd> {
		/**
		 * Runtime construction path. It goes through the StringCatter and NLocation constructor.
		 */
		@Override
		public TArrow_kwd construct(StringCatter lexeme, NLocation location) {
			return new TArrow_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:Arrow_kwd";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TArrow_kwd> getTerminalton() {
		return terminalton;
	}
}
