/*
 * Represents one scanned token of the terminal whose name is
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstant_t", holding its lexeme and source
 * location. getName and getLexerClasses report fixed metadata about the terminal. The nested
 * Terminalton lets other code create instances from a StringCatter and an NLocation without naming
 * this class directly.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIFloatConstant_t extends Terminal {
	public TIFloatConstant_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TIFloatConstant_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstant_t";
	}
	/**
	 * Stays null until the first getLexerClasses call. After that, every instance returns this
	 * same array.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			// Three class names are listed; the two hex float terminals in this package use the
			// same three.
			lexerclasses = new String[] {
				"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
				"silver:langutil:lsp:Number",
				"edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"
			};
		}
		return lexerclasses;
	}
	/**
	 * A single factory object, shared by all instances and handed out by getTerminalton.
	 */
	public static final common.RTTIManager.Terminalton<TIFloatConstant_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIFloatConstant_t> {
		@Override
		public TIFloatConstant_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIFloatConstant_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstant_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TIFloatConstant_t> getTerminalton() {
		return terminalton;
	}
}
