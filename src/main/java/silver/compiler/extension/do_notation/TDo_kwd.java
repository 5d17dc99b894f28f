/*
 * Defines the Do_kwd keyword token as a Terminal, built by the parser from a lexeme and a virtual
 * location with start and end indices, or from a lexeme and an NLocation. Its lexer class list is
 * cached after first use, and the Terminalton rebuilds tokens by name.
 */
package silver.compiler.extension.do_notation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDo_kwd extends Terminal {
	public TDo_kwd(String lexeme, VirtualLocation vl, int index, int endIndex){
		super(lexeme, vl, index, endIndex);
	}
	public TDo_kwd(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName(){ return "silver:compiler:extension:do_notation:Do_kwd"; }

	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses(){
		// Built once and shared; unlike the operator tokens, this one also belongs to the KEYWORD
		// and RESERVED classes.
		if (lexerclasses == null){
			lexerclasses = new String[]{"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
		}
		return lexerclasses;
	}

	public final static RTTIManager.Terminalton<TDo_kwd> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TDo_kwd>{
		@Override
		public final String getName(){
			return "silver:compiler:extension:do_notation:Do_kwd";
		}
		@Override
		public final TDo_kwd construct(final StringCatter lexeme, final NLocation location){
			// Goes through the NLocation constructor, as Pmdo_c.evalForward does when it makes a
			// do token with a bogus location.
			return new TDo_kwd(lexeme, location);
		}
	}

	@Override
	public RTTIManager.Terminalton<TDo_kwd> getTerminalton(){
		return this.terminalton;
	}
}
