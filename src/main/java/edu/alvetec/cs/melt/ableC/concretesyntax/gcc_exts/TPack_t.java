/*
 * Represents a matched token of the terminal named
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pack_t", with its lexeme and location. This
 * terminal lists no lexer classes, so getLexerClasses returns a zero-length array. The nested
 * Terminalton creates instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPack_t extends Terminal {
	public TPack_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TPack_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pack_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Assigned once on first use. Because it is empty but non-null, the null check skips
			// reallocation on later calls.
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}
	/**
	 * Static, shared factory. Keep its getName in step with the outer getName.
	 */
	public static final common.RTTIManager.Terminalton<TPack_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TPack_t> {
		@Override
		public TPack_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPack_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pack_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TPack_t> getTerminalton() {
		return terminalton;
	}
}
