/*
 * Defines the LArrow_t token of the do notation extension as a Terminal. The parser builds it from
 * a lexeme, a virtual location and indices, while other code builds it from a lexeme and an
 * NLocation. Its lexer classes are cached on first request, and the Terminalton rebuilds it by
 * name.
 */
package silver.compiler.extension.do_notation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLArrow_t extends Terminal {
	public TLArrow_t(String lexeme, VirtualLocation vl, int index, int endIndex){
		super(lexeme, vl, index, endIndex);
	}
	public TLArrow_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName(){ return "silver:compiler:extension:do_notation:LArrow_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses(){
		// Built lazily once; the classes are Silver, Keyword and SPECOP.
		if (lexerclasses == null){
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
		}
		return lexerclasses;
	}

	public final static RTTIManager.Terminalton<TLArrow_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TLArrow_t>{
		@Override
		public final String getName(){
			return "silver:compiler:extension:do_notation:LArrow_t";
		}
		@Override
		public final TLArrow_t construct(final StringCatter lexeme, final NLocation location){
			return new TLArrow_t(lexeme, location);
		}
	}

	@Override
	public RTTIManager.Terminalton<TLArrow_t> getTerminalton(){
		return this.terminalton;
	}
}
