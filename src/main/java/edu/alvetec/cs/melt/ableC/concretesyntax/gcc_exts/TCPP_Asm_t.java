/*
 * Token type for the CPP_Asm_t terminal, which belongs to the same four lexer classes as Asm_t. It
 * can be created from a scanned position and span or from a lexeme and location, and the
 * Terminalton uses the second path. The class list is built once and reused.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCPP_Asm_t extends Terminal {
	/**
	 * Passes the lexeme, virtual location and start and end indices to Terminal unchanged.
	 */
	public TCPP_Asm_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Builds from an existing lexeme and location; Terminalton.construct relies on this form.
	 */
	public TCPP_Asm_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Asm_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Lazily fills the shared static array on first use; every later call returns that same
		// array.
		if (TCPP_Asm_t.lexerclasses == null) {
			TCPP_Asm_t.lexerclasses = new String[4];
			TCPP_Asm_t.lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			TCPP_Asm_t.lexerclasses[1] = "silver:langutil:lsp:Keyword";
			TCPP_Asm_t.lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
			TCPP_Asm_t.lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
		}
		return TCPP_Asm_t.lexerclasses;
	}
	/**
	 * A single shared Terminalton constructs instances by name.
	 */
	public static final RTTIManager.Terminalton<TCPP_Asm_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Asm_t> {
		@Override
		public TCPP_Asm_t construct(final StringCatter lexeme, final NLocation location) {
			return new TCPP_Asm_t(lexeme, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Asm_t"; }
	}
	public RTTIManager.Terminalton<TCPP_Asm_t> getTerminalton() {
		return TCPP_Asm_t.terminalton;
	}
}
