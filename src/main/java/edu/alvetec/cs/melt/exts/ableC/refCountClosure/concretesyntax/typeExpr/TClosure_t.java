/*
 * Terminal token type whose instances hold a lexeme and a position, built by the scanner from a
 * VirtualLocation and start and end indices, or from a string and an NLocation. Its lexer classes
 * group it with keyword and scoped terminals, and the shared Terminalton lets the runtime
 * construct tokens of this type by name.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TClosure_t extends Terminal {
	public TClosure_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme,vl,index,endIndex);
	}
	public TClosure_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:Closure_t";
	}
	/**
	 * Created on the first getLexerClasses call and reused for every later call.
	 */
	private static String[] lexerclasses = null; // does NOT include the classname of itself
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC","silver:langutil:lsp:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Scoped","edu:umn:cs:melt:ableC:concretesyntax:Global"};
		return lexerclasses;
	}
	public RTTIManager.Terminalton<TClosure_t> getTerminalton() { return terminalton; }
	public static final RTTIManager.Terminalton<TClosure_t> terminalton = new Terminalton();
	/**
	 * Builds tokens through the StringCatter and NLocation constructor, so scanner index data is
	 * not involved.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TClosure_t> {
		public TClosure_t construct(StringCatter lexeme, NLocation location) {
			return new TClosure_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:Closure_t";
		}
	}
}
