/*
 * Terminal type QName_t. It is built either by the parser runtime from a lexeme, a VirtualLocation
 * and index bounds, or from a StringCatter lexeme and an NLocation.
 */
package silver.reflect.concretesyntax;

/**
 * Terminal silver:reflect:concretesyntax:QName_t.
 */
public class TQName_t extends common.Terminal {

	public TQName_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TQName_t(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:QName_t";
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
	public static final common.RTTIManager.Terminalton<TQName_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TQName_t> {
		@Override
		public TQName_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TQName_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "silver:reflect:concretesyntax:QName_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TQName_t> getTerminalton() {
		return terminalton;
	}
}
