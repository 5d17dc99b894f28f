/*
 * Token type for an asm keyword terminal that the lexer produces. It can be built from a lexer
 * position and span or from a lexeme plus location, and the Terminalton takes the second path. It
 * reports four lexer classes, built once on first request.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAsm_t extends Terminal {
	/**
	 * Used when a token comes from a scanned position; the index and endIndex span go straight to
	 * Terminal.
	 */
	public TAsm_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Builds a token from an existing lexeme and location; Terminalton.construct calls it.
	 */
	public TAsm_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The array is built on the first call and the same static instance is returned
		// afterwards, so a caller that changes it changes it for every token of this type.
		if (TAsm_t.lexerclasses == null) {
			TAsm_t.lexerclasses = new String[4];
			TAsm_t.lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			TAsm_t.lexerclasses[1] = "silver:langutil:lsp:Keyword";
			TAsm_t.lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
			TAsm_t.lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
		}
		return TAsm_t.lexerclasses;
	}
	/**
	 * A single shared Terminalton rebuilds tokens of this type by name.
	 */
	public static final RTTIManager.Terminalton<TAsm_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TAsm_t> {
		@Override
		public TAsm_t construct(final StringCatter lexeme, final NLocation location) {
			return new TAsm_t(lexeme, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_t"; }
	}
	public RTTIManager.Terminalton<TAsm_t> getTerminalton() {
		return TAsm_t.terminalton;
	}
}
