/*
 * Models one token of this terminal kind. The scanner creates it from a lexeme, a virtual location
 * and start and end indexes, or the static Terminalton factory rebuilds it from a lexeme and a
 * location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUnsigned_t extends Terminal {
	public TUnsigned_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TUnsigned_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Unsigned_t";
	}

	private static String[] lexerclasses = null;
	
	/**
	 * Returns the cached array itself, not a copy. Its four entries tag the token as a type word
	 * rather than a keyword, while still marking it Reserved.
	 */
	public String[] getLexerClasses() {	
		if( lexerclasses == null )
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Type", "edu:umn:cs:melt:ableC:concretesyntax:Type", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TUnsigned_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TUnsigned_t> {
		@Override
		public TUnsigned_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TUnsigned_t(lexeme, loc);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Unsigned_t";
		}
	}

	/**
	 * Every instance returns the same static factory.
	 */
	public RTTIManager.Terminalton<TUnsigned_t> getTerminalton() {
		return terminalton;
	}
}
