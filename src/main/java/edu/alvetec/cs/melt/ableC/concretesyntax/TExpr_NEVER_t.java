/*
 * Defines a terminal token type whose instances carry a lexeme and a location, plus a shared
 * singleton factory that builds instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public  class TExpr_NEVER_t extends Terminal {
	public TExpr_NEVER_t(final String lexeme, final VirtualLocation vloc, final int backing, final int backing2) {
		super(lexeme, vloc, backing, backing2);
	}
	public TExpr_NEVER_t(final common.StringCatter lexeme, final NLocation loc) {
		super(lexeme, loc);
	}
	/**
	 * The nested Terminalton reports the identical name string, so changing one requires changing
	 * the other.
	 */
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Expr_NEVER_t"; }
	private static String[] lexerclasses = null;
	/**
	 * Returns an empty array rather than null; the array is created on the first call and cached
	 * in the static field for every instance.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null)
			lexerclasses = new String[] { };
		return lexerclasses;
	}
	public static final RTTIManager.Terminalton<TExpr_NEVER_t>
		terminalton = new Terminalton();
	public static final class Terminalton
		extends RTTIManager.Terminalton<TExpr_NEVER_t> {
		public TExpr_NEVER_t construct(final common.StringCatter lexeme, final NLocation loc) {
			return new TExpr_NEVER_t(lexeme, loc);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Expr_NEVER_t"; }
	}
	public RTTIManager.Terminalton<TExpr_NEVER_t> getTerminalton() { return terminalton; }

}
