/*
 * Defines one parser terminal type that lists four lexer classes, the last being an assignment
 * class. Both constructors forward lexeme and location data to Terminal. The static Terminalton
 * factory builds instances from a StringCatter and an NLocation, and getName gives a fixed string.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostSubAssign_t extends Terminal {
	public THostSubAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostSubAssign_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostSubAssign_t";
	}

	/**
	 * Null until first requested; afterwards the same four-entry array is returned to all
	 * instances.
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

	public static final RTTIManager.Terminalton<THostSubAssign_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostSubAssign_t> {
		@Override
		public THostSubAssign_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostSubAssign_t(lexeme, location);
		}
		/**
		 * Repeats the instance getName string; the two must not drift apart.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostSubAssign_t"; }
	}
	public RTTIManager.Terminalton<THostSubAssign_t> getTerminalton() { return terminalton; }
}
