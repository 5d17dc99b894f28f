/*
 * Declares an operator terminal token holding a lexeme and location. It also has a static
 * Terminalton factory through which other code builds instances by passing a StringCatter and an
 * NLocation to construct.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPlus_t extends Terminal {

	public TPlus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPlus_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Plus_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Lazy: the array is created on the first call, and the same three-element array is returned
	 * after that.
	 */
	public String[] getLexerClasses() {
		if (TPlus_t.lexerclasses == null)
			TPlus_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		return TPlus_t.lexerclasses;
	}

	/**
	 * Final static singleton, returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TPlus_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TPlus_t> {

		@Override
		public TPlus_t construct(final StringCatter lexeme, final NLocation loc) {
			// Uses the two-argument constructor, producing a new token on each call.
			return new TPlus_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Plus_t";
		}

	}

	public RTTIManager.Terminalton<TPlus_t> getTerminalton() {
		return terminalton;
	}

}
