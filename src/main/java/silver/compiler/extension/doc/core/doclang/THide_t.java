package silver.compiler.extension.doc.core.doclang;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Hide_t. One constructor takes scanner positions and the other an NLocation.
 */
public class THide_t extends Terminal {
	/**
	 * Built from a scanner match: the lexeme plus the virtual location and index range, all passed
	 * to Terminal.
	 */
	public THide_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Built from an existing lexeme and location; Terminalton.construct uses this constructor.
	 */
	public THide_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:doc:core:doclang:Hide_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Every call and every instance share the same zero-length array.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * A single shared instance, returned by getTerminalton for every token.
	 */
	public static final RTTIManager.Terminalton<THide_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<THide_t> {
		@Override
		public THide_t construct(StringCatter lexeme, NLocation location) {
			return new THide_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:doc:core:doclang:Hide_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<THide_t> getTerminalton() {
		return terminalton;
	}
}
