/*
 * Defines one parser terminal type. The constructors forward a lexeme and its position to
 * Terminal. A static Terminalton creates instances from a StringCatter and an NLocation through
 * the second constructor, while getName and getLexerClasses return fixed values: one name and
 * three lexer class names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostStar_t extends Terminal {
	public THostStar_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostStar_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostStar_t";
	}

	/**
	 * Filled the first time getLexerClasses is called, then handed out unchanged to every
	 * instance.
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

	public static final RTTIManager.Terminalton<THostStar_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostStar_t> {
		@Override
		public THostStar_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostStar_t(lexeme, location);
		}
		/**
		 * Must equal the instance getName string, since both identify this terminal.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostStar_t"; }
	}
	public RTTIManager.Terminalton<THostStar_t> getTerminalton() { return terminalton; }
}
