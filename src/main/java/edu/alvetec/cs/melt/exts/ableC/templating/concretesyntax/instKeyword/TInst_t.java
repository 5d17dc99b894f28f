/*
 * Defines a terminal token type whose instances carry a lexeme and a source location. The nested
 * Terminalton factory builds instances from a StringCatter and an NLocation, so runtime code can
 * create this terminal without naming the class. getName and the factory return the same qualified
 * name, and getLexerClasses reports the lexer classes the token belongs to.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInst_t extends Terminal {

	/**
	 * Called by the parser runtime, which supplies a virtual location plus line and column
	 * numbers.
	 */
	public TInst_t(final String lexeme, final VirtualLocation location, int line, int column) {
		super(lexeme, location, line, column);
	}

	/**
	 * Used by Terminalton.construct to build a token from an existing lexeme and location.
	 */
	public TInst_t(final StringCatter lexeme,final NLocation loc) {
		super(lexeme, loc);
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t";
	}

	/**
	 * Built on the first call and shared afterwards. Every call returns the same array object, so
	 * changing its contents would change it for all callers.
	 */
	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Scoped", "edu:umn:cs:melt:ableC:concretesyntax:Global", };
		}
		return lexerclasses;
	}

	/**
	 * The single shared factory, returned by getTerminalton.
	 */
	public static final RTTIManager.Terminalton<TInst_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TInst_t> {
		@Override
		public TInst_t construct(final StringCatter lexeme,final NLocation loc) {
			return new TInst_t(lexeme, loc);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TInst_t> getTerminalton() {
		return terminalton;
	}

}
