/*
 * Keyword token of the core grammar. The parser runtime constructs it from a lexeme, a
 * VirtualLocation and start and end indexes, and the static Terminalton constructs it from a
 * StringCatter and an NLocation. It reports its full grammar name and four lexer-class names.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

/**
 * The terminal Undecorates_t.
 */
public class TUndecorates_t extends common.Terminal {

	public TUndecorates_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TUndecorates_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() {
		return "silver:compiler:definition:core:Undecorates_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The four-entry array is built on the first call and kept statically, so each instance
		// returns the same object.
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

	public static final common.RTTIManager.Terminalton<TUndecorates_t> terminalton = new Terminalton();
	/**
	 * Static factory singleton; its getName returns the same string as the instance method.
	 */
	public static final class Terminalton extends common.RTTIManager.Terminalton<TUndecorates_t> {
		@Override
		public TUndecorates_t construct(common.StringCatter lexeme, NLocation location) {
			return new TUndecorates_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Undecorates_t";
		}
	}

	@Override
	public common.RTTIManager.Terminalton<TUndecorates_t> getTerminalton() {
		return terminalton;
	}

}
