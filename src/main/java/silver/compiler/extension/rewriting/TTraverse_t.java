/*
 * Defines the Traverse_t terminal of the rewriting grammar, built either from scanner output or
 * from a StringCatter lexeme and an NLocation; the nested Terminalton builds instances through the
 * second path.
 */
package silver.compiler.extension.rewriting;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Traverse_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TTraverse_t extends Terminal {
	/**
	 * Scanner path: the lexeme, its virtual location and its start and end indexes are passed
	 * unchanged to Terminal.
	 */
	public TTraverse_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TTraverse_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Holds the same text the Terminalton's getName returns, so the token and its factory report
	 * one name.
	 */
	public String getName() {
		return "silver:compiler:extension:rewriting:Traverse_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Returns the same zero-length array on every call.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * One factory object for the whole class; getTerminalton hands back this instance for every
	 * token.
	 */
	public static final RTTIManager.Terminalton<TTraverse_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TTraverse_t> {
		@Override
		public TTraverse_t construct(StringCatter lexeme, NLocation location) {
			// Builds the token from a lexeme and location only, so no scanner indexes are set.
			return new TTraverse_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:rewriting:Traverse_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TTraverse_t> getTerminalton() {
		return terminalton;
	}
}
