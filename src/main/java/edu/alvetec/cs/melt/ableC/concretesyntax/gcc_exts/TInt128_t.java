/*
 * Token object for the terminal named "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Int128_t",
 * storing its lexeme and location. Its lexer-class list holds four names rather than the three
 * used by the numeric-constant terminals, adding two keyword-related classes and a reserved-word
 * class. A static Terminalton builds instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInt128_t extends Terminal {
	public TInt128_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TInt128_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Int128_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Built once, on the first call. The four names then stay in this shared array for all
			// instances.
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
	 * One shared factory; getTerminalton returns it, and its construct calls the
	 * StringCatter/NLocation constructor.
	 */
	public static final common.RTTIManager.Terminalton<TInt128_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TInt128_t> {
		@Override
		public TInt128_t construct(final StringCatter lexeme, final NLocation location) {
			return new TInt128_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Int128_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TInt128_t> getTerminalton() {
		return terminalton;
	}
}
