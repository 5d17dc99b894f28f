/*
 * Terminal node type for the lambda_fn grammar. It hands lexeme and position data to Terminal,
 * reports a fully qualified name and an empty lexer-class array, and exposes one shared
 * Terminalton that builds instances from a StringCatter and an NLocation.
 */
package silver.compiler.modification.lambda_fn;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal class for Lambda_kwd. One constructor takes scanner positions and the other an NLocation.
 */
public class TLambda_kwd extends Terminal {
	public TLambda_kwd(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TLambda_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	/**
	 * This string and the one returned by Terminalton.getName must stay identical, because both
	 * name the same terminal.
	 */
	public String getName() {
		return "silver:compiler:modification:lambda_fn:Lambda_kwd";
	}

	// The lexer classes of this terminal appear nowhere in the first commit.
	private static final String[] lexerclasses = new String[0];
	/**
	 * Every call returns the same zero-length static array.
	 */
	public String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * Single shared instance; getTerminalton returns it, so every TLambda_kwd node reports the
	 * same Terminalton.
	 */
	public static final RTTIManager.Terminalton<TLambda_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLambda_kwd> {
		@Override
		public TLambda_kwd construct(StringCatter lexeme, NLocation location) {
			return new TLambda_kwd(lexeme, location);
		}

		@Override
		public String getName() {
			return "silver:compiler:modification:lambda_fn:Lambda_kwd";
		}

		public Terminalton() {}
	}

	@Override
	public RTTIManager.Terminalton<TLambda_kwd> getTerminalton() {
		return terminalton;
	}
}
