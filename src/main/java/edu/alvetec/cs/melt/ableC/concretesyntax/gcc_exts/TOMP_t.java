/*
 * Token type for the terminal named "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMP_t", keeping
 * the matched text and source position. getLexerClasses reports no classes at all, returning an
 * empty cached array. A static Terminalton wraps the StringCatter/NLocation constructor for code
 * that builds tokens generically.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOMP_t extends Terminal {
	public TOMP_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TOMP_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMP_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Empty list, cached after the first call. Returning it rather than null means callers
			// simply see zero classes.
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}
	/**
	 * The single factory instance for this terminal, handed out by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TOMP_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TOMP_t> {
		@Override
		public TOMP_t construct(final StringCatter lexeme, final NLocation location) {
			return new TOMP_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:OMP_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TOMP_t> getTerminalton() {
		return terminalton;
	}
}
