/*
 * Declares a terminal token holding a lexeme and location, with a shared Terminalton factory that
 * creates instances from a StringCatter and an NLocation. Like the error terminal, it belongs to
 * no lexer class.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRBracket_t extends Terminal {

	public TRBracket_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TRBracket_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:RBracket_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Cached after the first call; it returns a zero-length array, so the length is 0 for every
	 * caller.
	 */
	public String[] getLexerClasses() {
		if (TRBracket_t.lexerclasses == null)
			TRBracket_t.lexerclasses = new String[] {};
		return TRBracket_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TRBracket_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TRBracket_t> {

		@Override
		public TRBracket_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TRBracket_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:RBracket_t";
		}

	}

	public RTTIManager.Terminalton<TRBracket_t> getTerminalton() {
		return terminalton;
	}

}
