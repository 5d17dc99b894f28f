/*
 * Token class for the terminal named
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUBuiltinVAList_t", keeping its lexeme and
 * location. It lists the same four lexer classes as the other keyword terminals in this package. A
 * static Terminalton wraps the StringCatter/NLocation constructor so tokens can be built without
 * naming this class.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUUBuiltinVAList_t extends Terminal {
	public TUUBuiltinVAList_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TUUBuiltinVAList_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUBuiltinVAList_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Lazily allocated on first request. Every later call and every instance gets this
			// same four-entry array.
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
	 * Shared factory returned by getTerminalton. Its getName must stay identical to the outer
	 * getName.
	 */
	public static final common.RTTIManager.Terminalton<TUUBuiltinVAList_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TUUBuiltinVAList_t> {
		@Override
		public TUUBuiltinVAList_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUUBuiltinVAList_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUBuiltinVAList_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TUUBuiltinVAList_t> getTerminalton() {
		return terminalton;
	}
}
