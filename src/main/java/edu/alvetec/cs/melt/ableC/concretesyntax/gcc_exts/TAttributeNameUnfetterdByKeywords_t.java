/*
 * Token type whose instances carry a lexeme and location and report a grammar name without the
 * Java T prefix. Tokens are built either by a scanner with character offsets or through the shared
 * Terminalton from a lexeme and a finished location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.Terminal;

import silver.core.NLocation;

/**
 * Terminal class that belongs to no lexer class.
 */
public class TAttributeNameUnfetterdByKeywords_t extends Terminal {
	/**
	 * Scanner-side constructor, taking a virtual location plus start and end offsets.
	 */
	public TAttributeNameUnfetterdByKeywords_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAttributeNameUnfetterdByKeywords_t(final common.StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeNameUnfetterdByKeywords_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Caches a zero-length array on the first call, so every later call returns that same
	 * instance.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAttributeNameUnfetterdByKeywords_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAttributeNameUnfetterdByKeywords_t> {
		/**
		 * Builds a token from a string lexeme and a finished location, without needing scanner
		 * offsets.
		 */
		public TAttributeNameUnfetterdByKeywords_t construct(final common.StringCatter lexeme, final NLocation location) {
			return new TAttributeNameUnfetterdByKeywords_t(lexeme, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeNameUnfetterdByKeywords_t";
		}
	}

	public RTTIManager.Terminalton<TAttributeNameUnfetterdByKeywords_t> getTerminalton() { return terminalton; }
}
