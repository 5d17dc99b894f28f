package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPragmaMark extends Terminal {
	public TPragmaMark(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TPragmaMark(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:PragmaMark";
	}
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Three entries, built on the first call and reused. This list differs from the
			// numeric terminals only in its second and third names, which are comment classes.
			lexerclasses = new String[] {
				"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
				"silver:langutil:lsp:Comment",
				"edu:umn:cs:melt:ableC:concretesyntax:Comment"
			};
		}
		return lexerclasses;
	}
	/**
	 * One factory for the whole class; getTerminalton always returns this field.
	 */
	public static final common.RTTIManager.Terminalton<TPragmaMark> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TPragmaMark> {
		@Override
		public TPragmaMark construct(final StringCatter lexeme, final NLocation location) {
			return new TPragmaMark(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:PragmaMark";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TPragmaMark> getTerminalton() {
		return terminalton;
	}
}
