/*
 * Token type Int_t, whose lexer classes are Silver, LITERAL and lsp Number. It keeps no fields of
 * its own apart from the shared static lexer class cache and the terminalton factory.
 */
package silver.compiler.definition.core;

import silver.core.NLocation;

public class TInt_t extends common.Terminal {

	public TInt_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TInt_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
	@Override
	public String getName() {
		return "silver:compiler:definition:core:Int_t";
	}

	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// One-time lazy fill; every later call returns the cached array.
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"silver:compiler:definition:core:Silver",
				"silver:compiler:definition:core:LITERAL",
				"silver:langutil:lsp:Number"
			};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TInt_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TInt_t> {
		@Override
		public TInt_t construct(common.StringCatter lexeme, NLocation location) {
			return new TInt_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "silver:compiler:definition:core:Int_t";
		}
	}
	
	@Override
	public common.RTTIManager.Terminalton<TInt_t> getTerminalton() {
		return terminalton;
	}

}
