/*
 * Token type for If_kwd, whose lexer class list tags it with KEYWORD and RESERVED besides the
 * Silver and lsp Keyword classes. A token is built either from a VirtualLocation and index span
 * or, through the static terminalton, from a StringCatter and NLocation.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIf_kwd extends common.Terminal {

	public TIf_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIf_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:If_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built on the first request only; repeated calls return the same four-element array
		// instead of allocating again.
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

	public static final common.RTTIManager.Terminalton<TIf_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIf_kwd> {
		@Override
		public TIf_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TIf_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:If_kwd";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TIf_kwd> getTerminalton() {
		return terminalton;
	}

}
