/*
 * Token type for the Plus_t terminal, carrying a lexeme and location, plus the singleton
 * Terminalton factory that Init registers.
 */
package silver.regex.concrete_syntax;

/**
 * Terminal silver:regex:concrete_syntax:Plus_t.
 */
public class TPlus_t extends common.Terminal {

	public TPlus_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * The constructor the factory calls; it passes the StringCatter lexeme and NLocation straight
	 * to Terminal.
	 */
	public TPlus_t(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "silver:regex:concrete_syntax:Plus_t";
	}

	private static final java.lang.String[] lexerclasses = new String[] {};
	public java.lang.String[] getLexerClasses() {
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TPlus_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TPlus_t> {
		@Override
		public TPlus_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TPlus_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			// Returns the same name as the outer getName, so factory and token report one name.
			return "silver:regex:concrete_syntax:Plus_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TPlus_t> getTerminalton() {
		return terminalton;
	}
}
