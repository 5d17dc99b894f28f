/*
 * Describes one terminal to the runtime by subclassing Terminal. It gives a fixed name, membership
 * in four lexer classes, and a static Terminalton that creates tokens of this type.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TCPP_Signed_t extends Terminal {
	public TCPP_Signed_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TCPP_Signed_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Signed_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Builds the four-entry class list once, lazily. The returned array is the cached one, so
	 * callers must not modify it.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
					"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
					"silver:langutil:lsp:Keyword",
					"edu:umn:cs:melt:ableC:concretesyntax:Keyword",
					"edu:umn:cs:melt:ableC:concretesyntax:Reserved"
			};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TCPP_Signed_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TCPP_Signed_t> {
		public TCPP_Signed_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TCPP_Signed_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Signed_t";
		}
	}

	/**
	 * Returns the same static factory for every instance, so any code holding a token can create
	 * more tokens of the same type.
	 */
	public RTTIManager.Terminalton<TCPP_Signed_t> getTerminalton() { return terminalton; }
}
