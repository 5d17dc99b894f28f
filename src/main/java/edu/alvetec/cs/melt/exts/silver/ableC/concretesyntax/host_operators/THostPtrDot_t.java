/*
 * Defines one parser terminal type. The constructors forward either a String lexeme with a
 * VirtualLocation and indexes, or a StringCatter with an NLocation, to Terminal. The single static
 * Terminalton constructs instances by the second route, and every instance reports a fixed name
 * and three lexer classes.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostPtrDot_t extends Terminal {
	public THostPtrDot_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostPtrDot_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPtrDot_t";
	}

	/**
	 * Built once on the first getLexerClasses call and shared by all instances afterwards.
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

	public static final RTTIManager.Terminalton<THostPtrDot_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostPtrDot_t> {
		@Override
		public THostPtrDot_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostPtrDot_t(lexeme, location);
		}
		/**
		 * Mirrors the instance getName value and must stay equal to it.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPtrDot_t"; }
	}
	public RTTIManager.Terminalton<THostPtrDot_t> getTerminalton() { return terminalton; }
}
