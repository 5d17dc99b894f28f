/*
 * Defines one parser terminal type that reports four lexer classes, among them an assignment class
 * alongside the three operator-related ones. The constructors forward lexeme and location data to
 * Terminal. A static Terminalton builds instances from a StringCatter and an NLocation, and
 * getName returns a fixed string.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostRightAssign_t extends Terminal {
	public THostRightAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostRightAssign_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightAssign_t";
	}

	/**
	 * Lazily created on first use; later calls and other instances get this same four-element
	 * array.
	 */
	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		if (lexerclasses == null) lexerclasses = new String[] {
			"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
			"silver:langutil:lsp:Operator",
			"edu:umn:cs:melt:ableC:concretesyntax:Operator",
			"edu:umn:cs:melt:ableC:concretesyntax:Assignment"
		};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<THostRightAssign_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostRightAssign_t> {
		@Override
		public THostRightAssign_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostRightAssign_t(lexeme, location);
		}
		/**
		 * Same string as the instance getName; the two must be kept in step.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightAssign_t"; }
	}
	public RTTIManager.Terminalton<THostRightAssign_t> getTerminalton() { return terminalton; }
}
