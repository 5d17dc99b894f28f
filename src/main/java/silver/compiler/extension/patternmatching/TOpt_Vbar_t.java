/*
 * Terminal for Opt_Vbar_t. It has two construction paths: scanner output with positions, or a
 * StringCatter lexeme with an NLocation supplied through the shared Terminalton. Both getName
 * methods return the same qualified name, and getTerminalton gives the single static Terminalton.
 */
package silver.compiler.extension.patternmatching;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Opt_Vbar_t. One constructor takes scanner positions and the other an NLocation.
 */
public class TOpt_Vbar_t extends Terminal {
	/**
	 * Used by the scanner. It passes the lexeme, virtual location and index range to Terminal.
	 */
	public TOpt_Vbar_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOpt_Vbar_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:patternmatching:Opt_Vbar_t";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOpt_Vbar_t> terminalton = new Terminalton();

	/**
	 * Lets runtime code create this terminal and look up its name without a scanner. construct
	 * delegates to the NLocation constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TOpt_Vbar_t> {
		@Override
		public TOpt_Vbar_t construct(StringCatter lexeme, NLocation location) {
			return new TOpt_Vbar_t(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:extension:patternmatching:Opt_Vbar_t";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TOpt_Vbar_t> getTerminalton() {
		return terminalton;
	}
}
