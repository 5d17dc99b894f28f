/*
 * Models one scanned token of a single keyword-style terminal. Both constructors pass the lexeme
 * and its position straight to Terminal, getName reports the terminal's qualified name, and
 * getLexerClasses reports the four lexer classes the terminal belongs to. A single shared
 * Terminalton, returned by every instance's getTerminalton, lets generic runtime code build new
 * tokens from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUURestrictUU_t extends Terminal {
	public TUURestrictUU_t(final String lexeme,final VirtualLocation vl,final int index,final int endIndex) {
		super(lexeme,vl,index,endIndex);
	}
	public TUURestrictUU_t(final StringCatter lexeme,final NLocation location) {
		super(lexeme,location );
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrictUU_t";
	}
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built on the first call and kept in a static field, so every instance returns that same
		// array object on later calls.
		if (lexerclasses==null)
			lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC","silver:langutil:lsp:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		return lexerclasses;
	}
	
	public final static RTTIManager.Terminalton<TUURestrictUU_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TUURestrictUU_t> {
		public TUURestrictUU_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUURestrictUU_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrictUU_t";
		}
	}
	public RTTIManager.Terminalton<TUURestrictUU_t> getTerminalton() {
		return terminalton;
	}
}
