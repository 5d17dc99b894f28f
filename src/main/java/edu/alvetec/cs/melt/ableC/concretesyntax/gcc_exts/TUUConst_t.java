/*
 * Holds the text and location of a token for the terminal named
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUConst_t". Its lexer classes are the four
 * keyword-style entries also used by Typeof_t and Int128_t. The nested Terminalton lets generic
 * code create instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUUConst_t extends Terminal {
	public TUUConst_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TUUConst_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUConst_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Built the first time it is asked for and kept afterwards. The list is the same four
			// names for every instance.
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
	 * One factory instance for the class, handed out by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TUUConst_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TUUConst_t> {
		@Override
		public TUUConst_t construct(final StringCatter lexeme, final NLocation location) {
			return new TUUConst_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UUConst_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TUUConst_t> getTerminalton() {
		return terminalton;
	}
}
