/*
 * Represents a matched token of the terminal named
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Typeof_t", with its text and location. Like
 * Int128_t, it is placed in four lexer classes, including the keyword and reserved classes. The
 * nested Terminalton constructs instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTypeof_t extends Terminal {
	public TTypeof_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TTypeof_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Typeof_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Four names, allocated on the first call and then returned unchanged. The array
			// object is shared by all instances.
			lexerclasses = new String[] {
				"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
				"silver:langutil:lsp:Keyword",
				"edu:umn:cs:melt:ableC:concretesyntax:Keyword",
				"edu:umn:cs:melt:ableC:concretesyntax:Reserved"
			};
		}
		return lexerclasses;
	}
	/**
	 * Single static factory, returned by getTerminalton. Its getName mirrors the outer one.
	 */
	public static final common.RTTIManager.Terminalton<TTypeof_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TTypeof_t> {
		@Override
		public TTypeof_t construct(final StringCatter lexeme, final NLocation location) {
			return new TTypeof_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Typeof_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TTypeof_t> getTerminalton() {
		return terminalton;
	}
}
