/*
 * Terminal type that stores a matched lexeme and its position, names itself with a fixed grammar
 * string and lists three lexer classes. Its nested Terminalton is the per-type factory that makes
 * tokens from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOctConstantU_t extends Terminal {

	public TOctConstantU_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOctConstantU_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantU_t";
	}

	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		// The array is created once, on the first request, and cached in a static field shared by
		// all instances, so the same three names come back each time.
		if (TOctConstantU_t.lexerclasses == null)
			TOctConstantU_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return TOctConstantU_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOctConstantU_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOctConstantU_t> {

		@Override
		public TOctConstantU_t construct(final StringCatter lexeme, final NLocation loc) {
			// Delegates to the two-argument constructor that takes a StringCatter and an
			// NLocation.
			return new TOctConstantU_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantU_t";
		}

	}

	public RTTIManager.Terminalton<TOctConstantU_t> getTerminalton() {
		return terminalton;
	}

}
