/*
 * Defines one parser terminal type whose constructors forward to Terminal, either with a String
 * lexeme, a VirtualLocation and an index range, or with a StringCatter and an NLocation. The
 * static Terminalton builds instances through the second form, and each instance reports a fixed
 * name and three lexer classes.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostOr_t extends Terminal {
	public THostOr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostOr_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOr_t";
	}

	/**
	 * Filled lazily on the first call below; every instance then returns the one cached array.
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

	public static final RTTIManager.Terminalton<THostOr_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostOr_t> {
		@Override
		public THostOr_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostOr_t(lexeme, location);
		}
		/**
		 * Keep identical to the instance getName string above.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOr_t"; }
	}
	public RTTIManager.Terminalton<THostOr_t> getTerminalton() { return terminalton; }
}
