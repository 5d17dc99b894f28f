/*
 * Defines the IdTypeDcl_t token type on top of common.Terminal. Its own getName and its
 * Terminalton's getName return the same string, and its lexer class list has four entries, built
 * lazily into a static array.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TIdTypeDcl_t extends common.Terminal {

	/**
	 * Scanner-side constructor: it takes the lexeme text plus a VirtualLocation and the index and
	 * endIndex span, and hands all of them straight to common.Terminal.
	 */
	public TIdTypeDcl_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIdTypeDcl_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:IdTypeDcl_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:IDENTIFIER",
				"silver:langutil:lsp:Type",
				"silver:langutil:lsp:Declaration"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TIdTypeDcl_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIdTypeDcl_t> {
		@Override
		public TIdTypeDcl_t construct(common.StringCatter lexeme, NLocation location) {
			// Factory path: each call makes a fresh token through the StringCatter and NLocation
			// constructor.
			return new TIdTypeDcl_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:IdTypeDcl_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TIdTypeDcl_t> getTerminalton() {
		return terminalton;
	}

}
