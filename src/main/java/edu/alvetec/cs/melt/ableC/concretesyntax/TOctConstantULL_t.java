/*
 * Token class whose instances hold a lexeme plus either a VirtualLocation with start and end
 * indices or an NLocation. The static Terminalton constructs tokens from a lexeme and an NLocation
 * and reports the same grammar name as getName.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOctConstantULL_t extends Terminal {

	public TOctConstantULL_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOctConstantULL_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantULL_t";
	}

	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		// Fills the shared static array on the first call; later calls on any instance return that
		// same array object, so callers should not modify it.
		if (TOctConstantULL_t.lexerclasses == null)
			TOctConstantULL_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral" };
		return TOctConstantULL_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOctConstantULL_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOctConstantULL_t> {

		@Override
		public TOctConstantULL_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOctConstantULL_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OctConstantULL_t";
		}

	}

	/**
	 * Returns the single static Terminalton, the same object for every instance.
	 */
	public RTTIManager.Terminalton<TOctConstantULL_t> getTerminalton() {
		return terminalton;
	}

}
