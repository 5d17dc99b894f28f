/*
 * Token type for Instance_kwd, with three lexer classes: Silver, lsp Keyword and KEYWORD, and no
 * RESERVED entry. Its static Terminalton constructs new tokens from a StringCatter lexeme and
 * NLocation, and reports the same name as the token class.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TInstance_kwd extends common.Terminal {

	public TInstance_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TInstance_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:Instance_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The first call allocates the array and stores it in the static field; later calls, from
		// any instance, return it as is.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:langutil:lsp:Keyword",
				"silver:compiler:definition:core:KEYWORD"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TInstance_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TInstance_kwd> {
		@Override
		public TInstance_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TInstance_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Instance_kwd";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TInstance_kwd> getTerminalton() {
		return terminalton;
	}

}
