/*
 * Parser terminal type whose instances hold only what common.Terminal stores. The class adds its
 * colon-separated name, four lexer class names cached in a static array, and a static Terminalton
 * that builds tokens from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import silver.core.NLocation;

public class TGNU_UUImagUU_t extends common.Terminal {
	public TGNU_UUImagUU_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TGNU_UUImagUU_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImagUU_t";
	}

	/**
	 * Static, so once built, one array serves every instance.
	 */
	private static String[] lexerclasses = null;
	public java.lang.String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TGNU_UUImagUU_t> terminalton = new Terminalton();

	public static final class Terminalton extends common.RTTIManager.Terminalton<TGNU_UUImagUU_t> {
		/**
		 * Delegates to the StringCatter and NLocation constructor and produces a new token on each
		 * call.
		 */
		@SuppressWarnings("unchecked")
		public TGNU_UUImagUU_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TGNU_UUImagUU_t(lexeme, location);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImagUU_t";
		}
	}

	/**
	 * Hands out the class-wide factory, which is the same for every instance.
	 */
	public common.RTTIManager.Terminalton<TGNU_UUImagUU_t> getTerminalton() {
		return terminalton;
	}
}
