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

public class TVolatile_t extends Terminal {
	public TVolatile_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TVolatile_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Volatile_t";
	}

	private static String[] lexerclasses = null;
	
	/**
	 * The list is built lazily and cached. It has five entries: besides the keyword and reserved
	 * classes, it adds the Modification class.
	 */
	public String[] getLexerClasses() {	
		if( lexerclasses == null )
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved", "silver:langutil:lsp:Modification" };
		
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TVolatile_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TVolatile_t> {
		@Override
		public TVolatile_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TVolatile_t(lexeme, loc);
		}
		
		/**
		 * Kept identical to the outer getName string, so the factory and its tokens report one
		 * name.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Volatile_t";
		}
	}

	public RTTIManager.Terminalton<TVolatile_t> getTerminalton() {
		return terminalton;
	}
}
