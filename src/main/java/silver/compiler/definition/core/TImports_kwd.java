/*
 * Token type for Imports_kwd, extending common.Terminal with a name, a three-entry lexer class
 * list (Silver, MODSTMT, lsp Keyword) and a static Terminalton that builds tokens from a
 * StringCatter lexeme and NLocation.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TImports_kwd extends common.Terminal {

	/**
	 * Takes the lexeme, the VirtualLocation and the index and endIndex bounds, and forwards all
	 * four to the superclass with no checks of its own.
	 */
	public TImports_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TImports_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:Imports_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Lazy one-time setup of the class-wide array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:MODSTMT",
				"silver:langutil:lsp:Keyword"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TImports_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TImports_kwd> {
		@Override
		public TImports_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TImports_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Imports_kwd";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TImports_kwd> getTerminalton() {
		return terminalton;
	}

}
