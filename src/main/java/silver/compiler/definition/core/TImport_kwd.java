/*
 * Token type for Import_kwd; its lexer classes are Silver, MODSTMT and lsp Keyword. A single
 * static Terminalton makes new tokens on demand, and getName and the Terminalton's getName return
 * the same string.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TImport_kwd extends common.Terminal {

	public TImport_kwd(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TImport_kwd(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:Import_kwd";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Filled once, while the shared static field is still null, and returned as that same
		// array afterwards.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:MODSTMT",
				"silver:langutil:lsp:Keyword"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TImport_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TImport_kwd> {
		@Override
		public TImport_kwd construct(common.StringCatter lexeme, NLocation location) {
			return new TImport_kwd(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Import_kwd";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TImport_kwd> getTerminalton() {
		return terminalton;
	}

}
