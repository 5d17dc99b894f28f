/*
 * Declares an octal-constant terminal token holding a lexeme and location, plus a static
 * Terminalton singleton whose construct method makes new instances through the StringCatter and
 * NLocation constructor. getTerminalton hands back that one shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOctConstantLL_t extends Terminal {

	/**
	 * Takes a VirtualLocation with start and end indexes and passes all four values to Terminal
	 * unchanged.
	 */
	public TOctConstantLL_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOctConstantLL_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantLL_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Lazily fills the cached array with three class names, so the first call and every later call
	 * return the same length-3 array; callers must not modify it.
	 */
	public String[] getLexerClasses() {
		if (TOctConstantLL_t.lexerclasses == null)
			TOctConstantLL_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return TOctConstantLL_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOctConstantLL_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOctConstantLL_t> {

		@Override
		public TOctConstantLL_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOctConstantLL_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantLL_t";
		}

	}

	public RTTIManager.Terminalton<TOctConstantLL_t> getTerminalton() {
		return terminalton;
	}

}
