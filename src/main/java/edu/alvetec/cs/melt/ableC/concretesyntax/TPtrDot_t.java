/*
 * Declares an operator terminal token that records a lexeme and location, with a shared
 * Terminalton singleton whose construct method yields new tokens from a StringCatter and an
 * NLocation. Its lexer classes are the same three operator names used by the other operator
 * terminals.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPtrDot_t extends Terminal {

	public TPtrDot_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Called by Terminalton.construct with the factory's arguments unchanged.
	 */
	public TPtrDot_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Caches its array on first use, so later calls skip the allocation.
	 */
	public String[] getLexerClasses() {
		if (TPtrDot_t.lexerclasses == null)
			TPtrDot_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		return TPtrDot_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TPtrDot_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TPtrDot_t> {

		@Override
		public TPtrDot_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TPtrDot_t(lexeme, loc);
		}

		/**
		 * Kept in step with the outer getName.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t";
		}

	}

	public RTTIManager.Terminalton<TPtrDot_t> getTerminalton() {
		return terminalton;
	}

}
