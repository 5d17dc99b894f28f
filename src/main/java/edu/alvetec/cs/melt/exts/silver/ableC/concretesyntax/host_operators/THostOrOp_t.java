/*
 * Defines one parser terminal type. Either constructor passes its lexeme and position data
 * straight to Terminal. A static Terminalton factory builds instances from a StringCatter lexeme
 * and an NLocation, and each instance reports a fixed name and three lexer class names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostOrOp_t extends Terminal {
	public THostOrOp_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostOrOp_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOrOp_t";
	}

	/**
	 * Stays null until the first getLexerClasses call fills it, after which every instance returns
	 * this same shared array.
	 */
	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		if (lexerclasses == null) lexerclasses = new String[] {
			"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
			"silver:langutil:lsp:Operator",
			"edu:umn:cs:melt:ableC:concretesyntax:Operator"
		};
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<THostOrOp_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostOrOp_t> {
		@Override
		public THostOrOp_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostOrOp_t(lexeme, location);
		}
		/**
		 * Returns the same string as the instance getName, so the two must be changed together.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOrOp_t"; }
	}
	public RTTIManager.Terminalton<THostOrOp_t> getTerminalton() { return terminalton; }
}
