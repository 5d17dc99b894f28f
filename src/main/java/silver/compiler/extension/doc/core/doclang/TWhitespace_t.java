/*
 * Represents a token of the doclang grammar's Whitespace_t terminal, and gives the runtime a
 * single factory object that rebuilds such tokens from a lexeme and an NLocation.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Whitespace_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TWhitespace_t extends Terminal {
	public TWhitespace_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TWhitespace_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Must stay equal to the string in Terminalton.getName, since both identify the same terminal.
	 */
	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Whitespace_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Hands back the one shared empty array on every call rather than a new one.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * This is the single factory instance; getTerminalton returns it, and its construct method
	 * goes through the NLocation constructor.
	 */
	public static final RTTIManager.Terminalton<TWhitespace_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWhitespace_t> {
		@Override
		public TWhitespace_t construct(StringCatter lexeme, NLocation location) {
			return new TWhitespace_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Whitespace_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TWhitespace_t> getTerminalton() {
		return terminalton;
	}
}
