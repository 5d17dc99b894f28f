/*
 * Declares an octal-constant terminal token and a shared Terminalton factory for it. Tokens come
 * either from a VirtualLocation with indexes or, through the factory's construct method, from a
 * StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOctConstantL_t extends Terminal {

	public TOctConstantL_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOctConstantL_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantL_t";
	}

	/**
	 * Null until the first getLexerClasses call, then shared by every instance of this class.
	 */
	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		if (TOctConstantL_t.lexerclasses == null)
			TOctConstantL_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return TOctConstantL_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOctConstantL_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOctConstantL_t> {

		/**
		 * Each call makes a new token through the StringCatter constructor; only the factory
		 * itself is a singleton.
		 */
		@Override
		public TOctConstantL_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOctConstantL_t(lexeme, loc);
		}

		/**
		 * Same string as the outer getName, so change both together.
		 */
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantL_t";
		}

	}

	public RTTIManager.Terminalton<TOctConstantL_t> getTerminalton() {
		return terminalton;
	}

}
