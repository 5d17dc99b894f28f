/*
 * Defines the MDo_kwd keyword token, the type of child slot 0 of Pmdo_c, as a Terminal built from
 * a lexeme and a virtual location with indices, or from a lexeme and an NLocation. Its lexer class
 * list is cached after first use, and the Terminalton rebuilds tokens by name.
 */
package silver.compiler.extension.do_notation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMDo_kwd extends Terminal {
	public TMDo_kwd(String lexeme, VirtualLocation vl, int index, int endIndex){
		super(lexeme, vl, index, endIndex);
	}
	public TMDo_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName(){ return "silver:compiler:extension:do_notation:MDo_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses(){
		// Built once and shared; the classes are Silver, Keyword, KEYWORD and RESERVED, the same
		// set Do_kwd has.
		if (lexerclasses == null){
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return lexerclasses;
	}

	public final static RTTIManager.Terminalton<TMDo_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TMDo_kwd>{
		@Override
		public final String getName(){
			return "silver:compiler:extension:do_notation:MDo_kwd";
		}
		@Override
		public final TMDo_kwd construct(final StringCatter lexeme, final NLocation location){
			return new TMDo_kwd(lexeme, location);
		}
	}

	@Override
	public RTTIManager.Terminalton<TMDo_kwd> getTerminalton(){
		return this.terminalton;
	}
}
