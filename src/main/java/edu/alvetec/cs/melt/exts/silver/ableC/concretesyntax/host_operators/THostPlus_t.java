/*
 * Defines one parser terminal type. Its two constructors only forward lexeme and location data to
 * Terminal. The shared Terminalton factory creates instances from a StringCatter and an NLocation,
 * and getName and getLexerClasses return fixed values: one name and three lexer class names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostPlus_t extends Terminal {
	public THostPlus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostPlus_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPlus_t";
	}

	/**
	 * Null until getLexerClasses first runs, then reused, so all instances hand out the same array
	 * object.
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

	public static final RTTIManager.Terminalton<THostPlus_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostPlus_t> {
		@Override
		public THostPlus_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostPlus_t(lexeme, location);
		}
		/**
		 * Duplicates the instance getName string; changing one without the other gives two names
		 * for this terminal.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPlus_t"; }
	}
	public RTTIManager.Terminalton<THostPlus_t> getTerminalton() { return terminalton; }
}
