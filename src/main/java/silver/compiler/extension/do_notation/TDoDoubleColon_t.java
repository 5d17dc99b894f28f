/*
 * Defines the DoDoubleColon_t token of the do notation extension as a Terminal. The parser builds
 * it from a lexeme, a virtual location and start and end indices, while other code builds it from
 * a lexeme and an NLocation. Its lexer class list is built on first request and cached, and the
 * Terminalton rebuilds instances by name through the runtime type manager.
 */
package silver.compiler.extension.do_notation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDoDoubleColon_t extends Terminal {
	public TDoDoubleColon_t(String lexeme, VirtualLocation vl, int index, int endIndex){
		super(lexeme, vl, index, endIndex);
	}
	public TDoDoubleColon_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName(){ return "silver:compiler:extension:do_notation:DoDoubleColon_t"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses(){
		// Built once, then shared by all instances; the classes are Silver, Keyword and SPECOP,
		// without KEYWORD or RESERVED.
		if (lexerclasses == null){
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:SPECOP"};
		}
		return lexerclasses;
	}

	public final static RTTIManager.Terminalton<TDoDoubleColon_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDoDoubleColon_t>{
		@Override
		public final String getName(){
			return "silver:compiler:extension:do_notation:DoDoubleColon_t";
		}
		@Override
		public final TDoDoubleColon_t construct(final StringCatter lexeme, final NLocation location){
			return new TDoDoubleColon_t(lexeme, location);
		}
	}

	@Override
	public RTTIManager.Terminalton<TDoDoubleColon_t> getTerminalton(){
		return this.terminalton;
	}
}
