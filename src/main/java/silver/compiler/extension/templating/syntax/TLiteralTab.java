/*
 * Token type for the LiteralTab terminal of the templating syntax. The scanner creates it with a
 * lexeme and positions, and reflection recreates it from a lexeme and NLocation via the shared
 * Terminalton.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for LiteralTab. One constructor takes scanner positions and the other an NLocation.
 */
public class TLiteralTab extends Terminal {
	/**
	 * Scanner path: the lexeme, virtual location and index range are handed unchanged to Terminal.
	 */
	public TLiteralTab(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLiteralTab(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:templating:syntax:LiteralTab";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * One shared factory for all LiteralTab tokens; getTerminalton below returns this same object.
	 */
	public static final RTTIManager.Terminalton<TLiteralTab> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLiteralTab> {
		@Override
		public TLiteralTab construct(StringCatter lexeme, NLocation location) {
			return new TLiteralTab(lexeme, location);
		}

		@Override
		public String getName() {
			// Kept identical to the token's getName string so lookups through the factory and
			// through a token agree.
			return "silver:compiler:extension:templating:syntax:LiteralTab";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TLiteralTab> getTerminalton() {
		return terminalton;
	}
}
