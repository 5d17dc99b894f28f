/*
 * Represents one scanned token of a keyword-style terminal, with the lexeme and position handed
 * unchanged to Terminal. getName gives the terminal's qualified name, and getLexerClasses gives
 * the four lexer classes it joins. A shared Terminalton singleton, which getTerminalton returns
 * for every instance, lets runtime code create tokens of this kind from a StringCatter and an
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUURestrict_t extends Terminal {
	public TUURestrict_t(final String lexeme,final VirtualLocation vl,final int index,final int endIndex) {
		super(lexeme,vl,index,endIndex);
	}
	public TUURestrict_t(final StringCatter lexeme,final NLocation location) {
		super(lexeme,location );
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrict_t";
	}
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The array is created once on first use and cached statically, so all instances share one
		// array object afterwards.
		if (lexerclasses==null)
			lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC","silver:langutil:lsp:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		return lexerclasses;
	}
	
	public final static RTTIManager.Terminalton<TUURestrict_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TUURestrict_t> {
		public TUURestrict_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUURestrict_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrict_t";
		}
	}
	public RTTIManager.Terminalton<TUURestrict_t> getTerminalton() {
		return terminalton;
	}
}
