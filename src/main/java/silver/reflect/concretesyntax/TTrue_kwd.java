/*
 * Terminal type True_kwd. It is built either by the parser runtime from a lexeme, a
 * VirtualLocation and index bounds, or from a StringCatter lexeme and an NLocation.
 */
package silver.reflect.concretesyntax;

/**
 * Terminal silver:reflect:concretesyntax:True_kwd.
 */
public class TTrue_kwd extends common.Terminal {

	public TTrue_kwd(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TTrue_kwd(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:True_kwd";
	}

	/**
	 * Empty, so the terminal belongs to no lexer class. The same array is returned on every call.
	 */
	private static final java.lang.String[] lexerclasses = new String[] {};
	public java.lang.String[] getLexerClasses() {
		return lexerclasses;
	}

	/**
	 * Single instance, registered by this grammar's Init. It builds tokens through the
	 * lexeme-and-location constructor.
	 */
	public static final common.RTTIManager.Terminalton<TTrue_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TTrue_kwd> {
		@Override
		public TTrue_kwd construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TTrue_kwd(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "silver:reflect:concretesyntax:True_kwd";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TTrue_kwd> getTerminalton() {
		return terminalton;
	}
}
