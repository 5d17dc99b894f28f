/*
 * Defines one parser terminal type. Either constructor passes its arguments unchanged to Terminal,
 * one taking a VirtualLocation with start and end indexes and the other an NLocation. The shared
 * Terminalton factory uses the NLocation form, and instances report a fixed name and three lexer
 * class names.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostRightShift_t extends Terminal {
	public THostRightShift_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostRightShift_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightShift_t";
	}

	/**
	 * Remains null until getLexerClasses first runs; from then on every instance returns this
	 * single cached array.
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

	public static final RTTIManager.Terminalton<THostRightShift_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostRightShift_t> {
		@Override
		public THostRightShift_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostRightShift_t(lexeme, location);
		}
		/**
		 * Returns the instance getName value again, so edit both together.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightShift_t"; }
	}
	public RTTIManager.Terminalton<THostRightShift_t> getTerminalton() { return terminalton; }
}
