/*
 * Defines one parser terminal type. Both constructors pass their lexeme and location arguments
 * straight to Terminal. The static Terminalton builds instances from a StringCatter and an
 * NLocation via the second constructor, and each instance reports a fixed name and three lexer
 * class names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostXor_t extends Terminal {
	public THostXor_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostXor_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXor_t";
	}

	/**
	 * Stays null until getLexerClasses first runs, after which all instances share this one array.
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

	public static final RTTIManager.Terminalton<THostXor_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostXor_t> {
		@Override
		public THostXor_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostXor_t(lexeme, location);
		}
		/**
		 * Duplicates the instance getName string, so keep the two identical.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostXor_t"; }
	}
	public RTTIManager.Terminalton<THostXor_t> getTerminalton() { return terminalton; }
}
