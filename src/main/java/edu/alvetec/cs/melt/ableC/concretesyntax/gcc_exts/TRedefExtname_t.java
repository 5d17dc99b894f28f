/*
 * Token object for the terminal named
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:RedefExtname_t", carrying its lexeme and source
 * location. getLexerClasses gives an empty array, so the terminal belongs to no class. A static
 * Terminalton offers construction from a StringCatter and an NLocation for code that handles
 * terminals generically.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRedefExtname_t extends Terminal {
	public TRedefExtname_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TRedefExtname_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:RedefExtname_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Created once, as a zero-length array. The non-null value keeps the null check from
			// firing again.
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}
	/**
	 * The one factory returned by getTerminalton for every token of this class.
	 */
	public static final common.RTTIManager.Terminalton<TRedefExtname_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TRedefExtname_t> {
		@Override
		public TRedefExtname_t construct(final StringCatter lexeme, final NLocation location) {
			return new TRedefExtname_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:RedefExtname_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TRedefExtname_t> getTerminalton() {
		return terminalton;
	}
}
