package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Case_kwd. One constructor takes scanner positions and the other an NLocation.
 */
public class TCase_kwd extends Terminal {
	/**
	 * Built from scanner output: lexeme, virtual location, start and end indexes.
	 */
	public TCase_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Built from a lexeme and an NLocation; the terminalton uses this constructor.
	 */
	public TCase_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:Case_kwd";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Every call returns the same empty array, so callers must not change it.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * One shared instance, also returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TCase_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCase_kwd> {
		@Override
		public TCase_kwd construct(StringCatter lexeme, NLocation location) {
			return new TCase_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:Case_kwd";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TCase_kwd> getTerminalton() {
		return terminalton;
	}
}
