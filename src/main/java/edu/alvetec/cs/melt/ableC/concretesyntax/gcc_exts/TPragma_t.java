package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPragma_t extends Terminal {
	public TPragma_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TPragma_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// An empty array, not null: the terminal is in no lexer class, and later calls reuse
			// this object.
			lexerclasses = new String[] {};
		}
		return lexerclasses;
	}
	/**
	 * Shared factory object; its getName string must equal the outer class's getName.
	 */
	public static final common.RTTIManager.Terminalton<TPragma_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TPragma_t> {
		@Override
		public TPragma_t construct(final StringCatter lexeme, final NLocation location) {
			return new TPragma_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Pragma_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TPragma_t> getTerminalton() {
		return terminalton;
	}
}
