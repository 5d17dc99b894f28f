/*
 * Models one token of this terminal kind. The scanner builds it from a lexeme, a virtual location
 * and an index range, or the static Terminalton factory rebuilds it from a lexeme and a location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUnion_t extends Terminal {
	public TUnion_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TUnion_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Union_t";
	}

	/**
	 * Built on the first getLexerClasses call and then shared by every instance of this class.
	 */
	private static String[] lexerclasses = null;
	
	public String[] getLexerClasses() {	
		if( lexerclasses == null )
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TUnion_t> terminalton = new Terminalton();

	/**
	 * Its getName must match the outer class's getName, so the factory and the tokens it builds
	 * report the same name.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TUnion_t> {
		@Override
		public TUnion_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TUnion_t(lexeme, loc);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Union_t";
		}
	}

	public RTTIManager.Terminalton<TUnion_t> getTerminalton() {
		return terminalton;
	}
}
