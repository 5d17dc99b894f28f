/*
 * Carries the lexeme and location of a token for the terminal named
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMPFor_t". Unlike the numeric and keyword
 * terminals here, it belongs to no lexer class: getLexerClasses yields an empty array. Instances
 * can also be created through the shared Terminalton.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOMPFor_t extends Terminal {
	public TOMPFor_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TOMPFor_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMPFor_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// A zero-length array, not null, so callers can loop over it without a null check.
			// Because the field is then non-null, it is allocated only once.
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}
	/**
	 * Shared factory returned by getTerminalton. Its getName must match this class's getName.
	 */
	public static final common.RTTIManager.Terminalton<TOMPFor_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TOMPFor_t> {
		@Override
		public TOMPFor_t construct(final StringCatter lexeme, final NLocation location) {
			return new TOMPFor_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMPFor_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TOMPFor_t> getTerminalton() {
		return terminalton;
	}
}
