/*
 * Literal token type of the core grammar. It is created by the parser runtime from a lexeme, a
 * VirtualLocation and indexes, or by its static Terminalton from a StringCatter and an NLocation.
 * It reports its grammar name and three lexer classes.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal String_t.
 */
public class TString_t extends common.Terminal {

	public TString_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TString_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:String_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The array is created once on the first call and is then returned to every instance.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:LITERAL",
				"silver:langutil:lsp:String"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();
	/**
	 * Static factory; construct forwards to the StringCatter and NLocation constructor.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TString_t> {
		@Override
		public TString_t construct(common.StringCatter lexeme, NLocation location) {
			return new TString_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:String_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TString_t> getTerminalton() {
		return terminalton;
	}

}
