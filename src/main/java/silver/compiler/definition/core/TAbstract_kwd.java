/*
 * Token type for the Abstract_kwd terminal. It can be built from a parser lexeme and location, or
 * from a StringCatter and an NLocation, which is how the Terminalton constructs it reflectively.
 * It reports its name and its lexer classes.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Abstract_kwd.
 */
public class TAbstract_kwd extends common.Terminal {

	public TAbstract_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TAbstract_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Abstract_kwd";
	}

	/**
	 * Built on the first call and then reused, so every instance returns the same shared array of
	 * four lexer class names.
	 */
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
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

	public static final common.RTTIManager.Terminalton<TAbstract_kwd> terminalton = new Terminalton();
	/**
	 * construct always goes through the StringCatter and NLocation constructor.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TAbstract_kwd> {
		@Override
		public TAbstract_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TAbstract_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Abstract_kwd";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TAbstract_kwd> getTerminalton() {
		return terminalton;
	}

}
