/*
 * Token type for one keyword terminal, created from a scanner lexeme with its virtual location and
 * index range or from a string plus location. It reports a fixed grammar name and the lexer
 * classes it joins. The static terminalton constructs tokens of this class and repeats the same
 * name, so the two strings must match.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.StringCatter;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TC11_Static_assert_t extends common.Terminal {
	public TC11_Static_assert_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	
	public  TC11_Static_assert_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Static_assert_t";
	}
	
	/**
	 * Built on the first getLexerClasses call and reused afterwards, so all instances return the
	 * same four-entry array.
	 */
	private static String[] lexerclasses = null;
	
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		}
		return lexerclasses;
	}
	
	public static final common.RTTIManager.Terminalton<TC11_Static_assert_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TC11_Static_assert_t> {
		public TC11_Static_assert_t construct(final StringCatter lex, final NLocation loc) {
			return new TC11_Static_assert_t(lex, loc);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Static_assert_t";
		}
	}
	public common.RTTIManager.Terminalton<TC11_Static_assert_t> getTerminalton() {
		return terminalton;
	}
}
