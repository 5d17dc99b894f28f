/*
 * Token type for a terminal that belongs to no lexer class; getLexerClasses returns an empty
 * array. Tokens are built either from a scanned position or from a lexeme and location, and the
 * shared Terminalton uses the latter.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCPP_Attr_LowerPrec_t extends Terminal {
	/**
	 * Takes the lexeme, virtual location and index span straight from the scanner.
	 */
	public TCPP_Attr_LowerPrec_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	/**
	 * Constructor used by the Terminalton.
	 */
	public TCPP_Attr_LowerPrec_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Attr_LowerPrec_t"; }
	private static String[] lexerclasses = null;
	public String[] getLexerClasses() {
		// The array is allocated once with length zero, so every caller gets the same empty list.
		if (TCPP_Attr_LowerPrec_t.lexerclasses == null) {
			TCPP_Attr_LowerPrec_t.lexerclasses = new String[0];
		}
		return TCPP_Attr_LowerPrec_t.lexerclasses;
	}
	/**
	 * A single shared Terminalton creates tokens of this terminal from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TCPP_Attr_LowerPrec_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Attr_LowerPrec_t> {
		@Override
		public TCPP_Attr_LowerPrec_t construct(final StringCatter lexeme, final NLocation location) {
			return new TCPP_Attr_LowerPrec_t(lexeme, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Attr_LowerPrec_t"; }
	}
	public RTTIManager.Terminalton<TCPP_Attr_LowerPrec_t> getTerminalton() {
		return TCPP_Attr_LowerPrec_t.terminalton;
	}
}
