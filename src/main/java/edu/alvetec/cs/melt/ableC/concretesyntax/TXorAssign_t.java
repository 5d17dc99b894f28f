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

public class TXorAssign_t extends Terminal {
	public TXorAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TXorAssign_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:XorAssign_t";
	}

	private static String[] lexerclasses = null;
	
	/**
	 * The four classes tag this token as an operator and, through the Assignment class, as an
	 * assignment operator. The array is built once and shared.
	 */
	public String[] getLexerClasses() {	
		if( lexerclasses == null )
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Assignment" };
		
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TXorAssign_t> terminalton = new Terminalton();

	/**
	 * A single static factory. Its construct method creates tokens from the StringCatter and
	 * NLocation form, and its getName must match the outer class's.
	 */
	public static final class Terminalton extends RTTIManager.Terminalton<TXorAssign_t> {
		@Override
		public TXorAssign_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TXorAssign_t(lexeme, loc);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:XorAssign_t";
		}
	}

	public RTTIManager.Terminalton<TXorAssign_t> getTerminalton() {
		return terminalton;
	}
}
