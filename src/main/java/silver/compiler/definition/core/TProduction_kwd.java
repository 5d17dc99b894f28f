/*
 * Token type for one terminal of the core grammar. The parser runtime builds it from a lexeme, a
 * VirtualLocation and start and end indexes. The static Terminalton factory builds it from a
 * StringCatter and an NLocation. It reports its full grammar name and four lexer-class names.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Production_kwd.
 */
public class TProduction_kwd extends common.Terminal {

	public TProduction_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TProduction_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Production_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The array is built on the first call and kept in a static field, so every instance gets
		// the same array object.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD",
				"silver:compiler:definition:core:RESERVED"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TProduction_kwd> terminalton = new Terminalton();
	/**
	 * There is one factory per class, and getTerminalton hands it out. Its getName returns the
	 * same string as the instance method.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TProduction_kwd> {
		@Override
		public TProduction_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TProduction_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Production_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TProduction_kwd> getTerminalton() {
		return terminalton;
	}

}
