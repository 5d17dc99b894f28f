/*
 * Terminal subclass for one token kind, with a fixed name and a list of four lexer classes built
 * on demand. A single static factory makes tokens from a lexeme and a location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

public class TFloat128_t extends Terminal {
	public TFloat128_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TFloat128_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Float128_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Allocates the four-entry array on first use and caches it in the static field, so the same
	 * array is returned from then on.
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

	public static final RTTIManager.Terminalton<TFloat128_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TFloat128_t> {
		/**
		 * Each call makes a new token; the factory itself holds no state.
		 */
		public TFloat128_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TFloat128_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Float128_t";
		}
	}

	public RTTIManager.Terminalton<TFloat128_t> getTerminalton() { return terminalton; }
}
