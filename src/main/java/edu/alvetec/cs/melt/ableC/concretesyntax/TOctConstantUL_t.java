/*
 * Declares an octal-constant terminal token whose lexer classes are the same three names as the
 * other octal terminals. It also has a static Terminalton singleton that constructs instances from
 * a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOctConstantUL_t extends Terminal {

	public TOctConstantUL_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	/**
	 * Used by Terminalton.construct; the lexeme and location pass straight to Terminal.
	 */
	public TOctConstantUL_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantUL_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * The null check limits allocation to the first call, and later calls return the cached
	 * three-element array.
	 */
	public String[] getLexerClasses() {
		if (TOctConstantUL_t.lexerclasses == null)
			TOctConstantUL_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return TOctConstantUL_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOctConstantUL_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOctConstantUL_t> {

		@Override
		public TOctConstantUL_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOctConstantUL_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantUL_t";
		}

	}

	/**
	 * Returns the static field, so every token of this type yields the same factory object.
	 */
	public RTTIManager.Terminalton<TOctConstantUL_t> getTerminalton() {
		return terminalton;
	}

}
