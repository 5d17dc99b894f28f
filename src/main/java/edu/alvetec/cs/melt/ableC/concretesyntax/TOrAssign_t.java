/*
 * Declares an or-assign terminal token with a shared Terminalton factory that builds instances
 * from a StringCatter lexeme and an NLocation. It is the only terminal here whose lexer-class list
 * has four entries, adding an Assignment class to the operator classes.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOrAssign_t extends Terminal {

	public TOrAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOrAssign_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OrAssign_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Cached after the first call; for example, getLexerClasses().length is 4, and the last entry
	 * is the Assignment class name.
	 */
	public String[] getLexerClasses() {
		if (TOrAssign_t.lexerclasses == null)
			TOrAssign_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Assignment" };
		return TOrAssign_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TOrAssign_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOrAssign_t> {

		@Override
		public TOrAssign_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOrAssign_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OrAssign_t";
		}

	}

	/**
	 * Gives the same static singleton as the terminalton field.
	 */
	public RTTIManager.Terminalton<TOrAssign_t> getTerminalton() {
		return terminalton;
	}

}
