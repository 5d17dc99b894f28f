/*
 * Token type for one keyword terminal. It is built either from a scanner lexeme with its virtual
 * location and index range, or from a string and a location, and it reports a fixed grammar name
 * and its lexer classes. The static terminalton builds tokens of this class, so its getName string
 * must stay equal to the one here.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.StringCatter;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TC11_Generic_t extends common.Terminal {
	public TC11_Generic_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	
	public  TC11_Generic_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Generic_t";
	}
	
	/**
	 * Filled on the first getLexerClasses call and reused after that, so every instance returns
	 * the same four-entry array.
	 */
	private static String[] lexerclasses = null;
	
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		}
		return lexerclasses;
	}
	
	public static final common.RTTIManager.Terminalton<TC11_Generic_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TC11_Generic_t> {
		public TC11_Generic_t construct(final StringCatter lex, final NLocation loc) {
			return new TC11_Generic_t(lex, loc);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Generic_t";
		}
	}
	public common.RTTIManager.Terminalton<TC11_Generic_t> getTerminalton() {
		return terminalton;
	}
}
