/*
 * Represents one token of this terminal kind. The scanner builds it from a lexeme, a virtual
 * location and an index range, and the static Terminalton factory rebuilds it from a lexeme and a
 * location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TWhile_t extends Terminal {
	/**
	 * This is the scanner-side constructor. The location and the start and end indexes pass
	 * straight to Terminal.
	 */
	public TWhile_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TWhile_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:While_t";
	}

	private static String[] lexerclasses = null;
	
	/**
	 * The four lexer classes group this token with the keywords and the reserved words. The array
	 * is filled once and then reused.
	 */
	public String[] getLexerClasses() {	
		if( lexerclasses == null )
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TWhile_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TWhile_t> {
		@Override
		public TWhile_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TWhile_t(lexeme, loc);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:While_t";
		}
	}

	/**
	 * Returns the shared static factory, so no factory is created per token.
	 */
	public RTTIManager.Terminalton<TWhile_t> getTerminalton() {
		return terminalton;
	}
}
