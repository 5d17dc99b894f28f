/*
 * Token type for the LiteralQuote terminal of the templating syntax. The scanner builds it from a
 * lexeme and position, and runtime reflection rebuilds it from a lexeme and an NLocation through
 * the shared Terminalton singleton.
 */
package silver.compiler.extension.templating.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for LiteralQuote. One constructor takes scanner positions and the other an NLocation.
 */
public class TLiteralQuote extends Terminal {
	/**
	 * Scanner path: the virtual location and the start and end indices go straight to Terminal
	 * along with the lexeme.
	 */
	public TLiteralQuote(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLiteralQuote(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:templating:syntax:LiteralQuote";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * Single shared factory returned by getTerminalton, so every LiteralQuote token refers to the
	 * same instance.
	 */
	public static final RTTIManager.Terminalton<TLiteralQuote> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLiteralQuote> {
		@Override
		public TLiteralQuote construct(StringCatter lexeme, NLocation location) {
			return new TLiteralQuote(lexeme, location);
		}

		@Override
		public String getName() {
			// Same fully qualified name as the token's own getName, so the factory and its tokens
			// report one identity.
			return "silver:compiler:extension:templating:syntax:LiteralQuote";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TLiteralQuote> getTerminalton() {
		return terminalton;
	}
}
