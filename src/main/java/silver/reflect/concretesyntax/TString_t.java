/*
 * Terminal type String_t. It is built either by the parser runtime from a lexeme, a
 * VirtualLocation and index bounds, or from a StringCatter lexeme and an NLocation.
 */
package silver.reflect.concretesyntax;

/**
 * Terminal silver:reflect:concretesyntax:String_t.
 */
public class TString_t extends common.Terminal {

	public TString_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TString_t(common.StringCatter lexeme, silver.core.NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "silver:reflect:concretesyntax:String_t";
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
	public static final common.RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TString_t> {
		@Override
		public TString_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
			return new TString_t(lexeme, location);
		}

		@Override
		public java.lang.String getName() {
			return "silver:reflect:concretesyntax:String_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TString_t> getTerminalton() {
		return terminalton;
	}
}
