/*
 * Declares a terminal token that holds a lexeme and its location, with a shared Terminalton
 * factory that builds fresh tokens from a StringCatter and an NLocation. Its lexer-class list is
 * empty, unlike the octal terminals beside it.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOctConstantError_t extends Terminal {

	public TOctConstantError_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOctConstantError_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Kept identical to Terminalton.getName so that a token and its factory report one name.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantError_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Allocates the array on the first call and caches it, so every later call returns the same
	 * zero-length array.
	 */
	public String[] getLexerClasses() {
		if (TOctConstantError_t.lexerclasses == null)
			TOctConstantError_t.lexerclasses = new String[] {};
		return TOctConstantError_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOctConstantError_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOctConstantError_t> {

		@Override
		public TOctConstantError_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOctConstantError_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantError_t";
		}

	}

	public RTTIManager.Terminalton<TOctConstantError_t> getTerminalton() {
		return terminalton;
	}

}
