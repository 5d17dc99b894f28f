/*
 * Defines one parser terminal type that reports four lexer classes, including an assignment class
 * after the three operator-related ones. The constructors forward lexeme and position data to
 * Terminal. A single static Terminalton builds instances from a StringCatter and an NLocation, and
 * getName returns a fixed string.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostXorAssign_t extends Terminal {
	public THostXorAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostXorAssign_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXorAssign_t";
	}

	/**
	 * Lazily populated on the first call below, then the same four-element array is returned every
	 * time.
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

	public static final RTTIManager.Terminalton<THostXorAssign_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostXorAssign_t> {
		@Override
		public THostXorAssign_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostXorAssign_t(lexeme, location);
		}
		/**
		 * Same value as the instance getName; change both together.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXorAssign_t"; }
	}
	public RTTIManager.Terminalton<THostXorAssign_t> getTerminalton() { return terminalton; }
}
