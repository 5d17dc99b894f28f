/*
 * Terminal type Float_t. It is built either by the parser runtime from a lexeme, a VirtualLocation
 * and index bounds, or from a StringCatter lexeme and an NLocation.
 */
package silver.reflect.concretesyntax;

/**
 * Terminal silver:reflect:concretesyntax:Float_t.
 */
public class TFloat_t extends common.Terminal {

	public TFloat_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TFloat_t(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:Float_t";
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
	public static final common.RTTIManager.Terminalton<TFloat_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TFloat_t> {
		@Override
		public TFloat_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TFloat_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "silver:reflect:concretesyntax:Float_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TFloat_t> getTerminalton() {
		return terminalton;
	}
}
