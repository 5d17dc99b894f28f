package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Of_kwd. One constructor takes scanner positions and the other an NLocation.
 */
public class TOf_kwd extends Terminal {
	/**
	 * Built from scanner output: lexeme, virtual location, start and end index.
	 */
	public TOf_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Built from a lexeme and an NLocation; this is the path construct takes.
	 */
	public TOf_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:Of_kwd";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Returns the one shared empty array on every call; it must not be modified.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * One shared instance, returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TOf_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TOf_kwd> {
		@Override
		public TOf_kwd construct(StringCatter lexeme, NLocation location) {
			return new TOf_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:Of_kwd";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TOf_kwd> getTerminalton() {
		return terminalton;
	}
}
