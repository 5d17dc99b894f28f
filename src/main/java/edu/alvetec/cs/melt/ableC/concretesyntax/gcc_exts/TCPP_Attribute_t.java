/*
 * Token type for the CPP_Attribute_t terminal. It reports the same four lexer classes as the asm
 * terminals, and that list is built lazily and shared. Instances come from a scanned position and
 * span or from a lexeme and location, and the shared Terminalton uses the latter.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCPP_Attribute_t extends Terminal {
	/**
	 * Forwards the lexeme, virtual location and start and end indices to Terminal.
	 */
	public TCPP_Attribute_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Builds from an already-known lexeme and location, as Terminalton.construct does.
	 */
	public TCPP_Attribute_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Attribute_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// Built on first call, then reused; the returned array is the shared static instance, so
		// changes to it are seen by all tokens of this type.
		if (TCPP_Attribute_t.lexerclasses == null) {
			TCPP_Attribute_t.lexerclasses = new String[4];
			TCPP_Attribute_t.lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
			TCPP_Attribute_t.lexerclasses[1] = "silver:langutil:lsp:Keyword";
			TCPP_Attribute_t.lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
			TCPP_Attribute_t.lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
		}
		return TCPP_Attribute_t.lexerclasses;
	}
	/**
	 * A single shared Terminalton reconstructs tokens of this terminal by name.
	 */
	public static final RTTIManager.Terminalton<TCPP_Attribute_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Attribute_t> {
		@Override
		public TCPP_Attribute_t construct(final StringCatter lexeme, final NLocation location) {
			return new TCPP_Attribute_t(lexeme, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Attribute_t"; }
	}
	public RTTIManager.Terminalton<TCPP_Attribute_t> getTerminalton() {
		return TCPP_Attribute_t.terminalton;
	}
}
