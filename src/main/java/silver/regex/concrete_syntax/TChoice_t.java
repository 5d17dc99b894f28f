/*
 * Token type for the Choice_t terminal, holding a lexeme and its location, with a singleton
 * Terminalton factory that Init registers with the runtime type registry.
 */
package silver.regex.concrete_syntax;

/**
 * Terminal silver:regex:concrete_syntax:Choice_t.
 */
public class TChoice_t extends common.Terminal {

	public TChoice_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Builds a token from a StringCatter lexeme and an NLocation; the factory's construct goes
	 * through this constructor.
	 */
	public TChoice_t(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "silver:regex:concrete_syntax:Choice_t";
	}

	private static final java.lang.String[] lexerclasses = new String[] {};
	public java.lang.String[] getLexerClasses() {
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TChoice_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TChoice_t> {
		@Override
		public TChoice_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TChoice_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			// Matches the string returned by the outer getName, so the factory and its tokens
			// report one name.
			return "silver:regex:concrete_syntax:Choice_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TChoice_t> getTerminalton() {
		return terminalton;
	}
}
