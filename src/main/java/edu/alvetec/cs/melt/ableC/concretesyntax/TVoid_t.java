/*
 * Stands for one token of this terminal kind. It is created by the scanner from a lexeme, a
 * virtual location and an index range, or by the static Terminalton factory from a lexeme and a
 * location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TVoid_t extends Terminal {
	public TVoid_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TVoid_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Void_t";
	}

	/**
	 * Null until the first getLexerClasses call fills it; after that, all instances share one
	 * array.
	 */
	private static String[] lexerclasses = null;
	
	public String[] getLexerClasses() {	
		if( lexerclasses == null )
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Type", "edu:umn:cs:melt:ableC:concretesyntax:Type", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TVoid_t> terminalton = new Terminalton();

	/**
	 * A stateless factory kept as a single static instance. Its construct method uses the
	 * StringCatter and NLocation form of the constructor.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TVoid_t> {
		@Override
		public TVoid_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TVoid_t(lexeme, loc);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Void_t";
		}
	}

	public RTTIManager.Terminalton<TVoid_t> getTerminalton() {
		return terminalton;
	}
}
