/*
 * Declares the plain octal-constant terminal token, listed in the same three lexer classes as its
 * suffixed siblings. A singleton Terminalton builds tokens from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOctConstant_t extends Terminal {

	public TOctConstant_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOctConstant_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Qualified name with colon separators; Terminalton.getName returns the identical string.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OctConstant_t";
	}

	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		if (TOctConstant_t.lexerclasses == null)
			TOctConstant_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return TOctConstant_t.lexerclasses;
	}

	/**
	 * Created once when the class is initialized and returned by getTerminalton for every
	 * instance.
	 */
	public static final RTTIManager.Terminalton<TOctConstant_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOctConstant_t> {

		@Override
		public TOctConstant_t construct(final StringCatter lexeme, final NLocation loc) {
			// Returns a new token on each call, never a cached one.
			return new TOctConstant_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OctConstant_t";
		}

	}

	public RTTIManager.Terminalton<TOctConstant_t> getTerminalton() {
		return terminalton;
	}

}
