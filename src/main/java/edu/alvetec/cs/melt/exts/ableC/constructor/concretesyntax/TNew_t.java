/*
 * Represents one scanned token of this terminal for the parser runtime, built either from scanner
 * output (lexeme, virtual location, start and end index) or from a lexeme and a source location;
 * the shared terminalton lets generic runtime code construct and name such tokens.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNew_t extends Terminal {
	
	public TNew_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TNew_t(StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}
	
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:New_t";
	}
	
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		if(lexerclasses == null)
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Scoped", "edu:umn:cs:melt:ableC:concretesyntax:Global" };
		return lexerclasses;
	}
	
	
	/**
	 * Single factory shared by all tokens of this terminal; getTerminalton hands it out so runtime
	 * code can rebuild a token from a lexeme and a location.
	 */
	public static final RTTIManager.Terminalton<TNew_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TNew_t> {
		@Override
		public TNew_t construct(StringCatter lexeme, NLocation location) {
			return new TNew_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:constructor:concretesyntax:New_t";
		}
	}

	public RTTIManager.Terminalton<TNew_t> getTerminalton() {
		return terminalton;
	}
}
