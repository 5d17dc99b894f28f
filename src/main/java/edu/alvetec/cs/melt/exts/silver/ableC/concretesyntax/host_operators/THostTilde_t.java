/*
 * Defines one parser terminal type. The constructors hand either a String lexeme with a
 * VirtualLocation and indexes, or a StringCatter with an NLocation, to Terminal. The shared
 * Terminalton uses the second form, and each instance reports a fixed name and three lexer
 * classes.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostTilde_t extends Terminal {
	public THostTilde_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public THostTilde_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostTilde_t";
	}

	/**
	 * Created on the first getLexerClasses call and shared by every instance after that.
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

	public static final RTTIManager.Terminalton<THostTilde_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<THostTilde_t> {
		@Override
		public THostTilde_t construct(final StringCatter lexeme, final NLocation location) {
			return new THostTilde_t(lexeme, location);
		}
		/**
		 * Identical to the instance getName result and must be kept so.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostTilde_t"; }
	}
	public RTTIManager.Terminalton<THostTilde_t> getTerminalton() { return terminalton; }
}
