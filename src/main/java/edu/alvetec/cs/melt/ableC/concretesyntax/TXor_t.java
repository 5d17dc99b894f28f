/*
 * Represents one token of this terminal kind. The scanner creates it from a lexeme, a virtual
 * location and an index range, or the static Terminalton factory creates it from a lexeme and a
 * location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TXor_t extends Terminal {
	public TXor_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	public TXor_t(final StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Xor_t";
	}

	private static String[] lexerclasses = null;
	
	/**
	 * Only three classes, all operator classes. Unlike the compound assignment terminal, it has no
	 * Reserved or Assignment entry.
	 */
	public String[] getLexerClasses() {	
		if( lexerclasses == null )
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TXor_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TXor_t> {
		@Override
		public TXor_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TXor_t(lexeme, loc);
		}
		
		/**
		 * Must stay equal to the outer getName string.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Xor_t";
		}
	}

	public RTTIManager.Terminalton<TXor_t> getTerminalton() {
		return terminalton;
	}
}
