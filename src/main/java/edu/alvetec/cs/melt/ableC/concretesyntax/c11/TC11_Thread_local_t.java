/*
 * Models one lexed token of this keyword terminal. It carries the lexeme and its location, reports
 * its grammar name and four lexer classes, and exposes a shared Terminalton so runtime code can
 * build tokens from a lexeme and location without referring to this class directly.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.StringCatter;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal token class for the C11 _Thread_local keyword. It follows the same layout as the other
 * keyword terminals in this package.
 */
public class TC11_Thread_local_t extends common.Terminal {
	/**
	 * Scanner-side constructor, taking a virtual location plus start and end offsets; the other
	 * constructor takes a finished NLocation.
	 */
	public TC11_Thread_local_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	
	public  TC11_Thread_local_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Thread_local_t";
	}
	
	private static String[] lexerclasses = null;
	
	/**
	 * Builds the array on the first call and caches it in a static field, so every call and every
	 * token returns the same array instance.
	 */
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		}
		return lexerclasses;
	}
	
	public static final common.RTTIManager.Terminalton<TC11_Thread_local_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TC11_Thread_local_t> {
		/**
		 * Builds a token from a string lexeme and a finished location, the form used when
		 * terminals are reconstructed at run time.
		 */
		public TC11_Thread_local_t construct(final StringCatter lex, final NLocation loc) {
			return new TC11_Thread_local_t(lex, loc);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Thread_local_t";
		}
	}
	public common.RTTIManager.Terminalton<TC11_Thread_local_t> getTerminalton() {
		return terminalton;
	}
}
