/*
 * Token type for Config_t: the Terminal superclass keeps the lexeme and its position, and a single
 * Terminalton can rebuild tokens from a StringCatter lexeme and an NLocation.
 * PconfigBlockImplicitTrue casts its first child to this class.
 */
package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Config_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TConfig_t extends Terminal {
	/**
	 * Scanner-side constructor, built from the scanner's VirtualLocation and the start and end
	 * indices of the match.
	 */
	public TConfig_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Rebuilds a token from a lexeme and an NLocation without scanner state; Terminalton.construct
	 * uses this form.
	 */
	public TConfig_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Config_t";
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
	 * One shared Terminalton per class; getTerminalton returns it.
	 */
	public static final RTTIManager.Terminalton<TConfig_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TConfig_t> {
		@Override
		public TConfig_t construct(StringCatter lexeme, NLocation location) {
			return new TConfig_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Config_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TConfig_t> getTerminalton() {
		return terminalton;
	}
}
