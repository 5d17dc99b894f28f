/*
 * Token object for the terminal reported as
 * "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantLongDouble_t", carrying the
 * matched text and where it was found. There are two ways to build one: the constructor taking a
 * plain String, a VirtualLocation and start and end indexes, or the StringCatter/NLocation
 * constructor. Only the second is reached through the nested Terminalton's construct method.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIHexFloatConstantLongDouble_t extends Terminal {
	public TIHexFloatConstantLongDouble_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TIHexFloatConstantLongDouble_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	/**
	 * Returns the same string as Terminalton.getName further down. Change both together so the
	 * factory and its tokens report one name.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantLongDouble_t";
	}
	/**
	 * Filled on the first getLexerClasses call and reused afterwards.
	 */
	private static String[] lexerclasses = null;
	@Override
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] {
				"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
				"silver:langutil:lsp:Number",
				"edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"
			};
		}
		return lexerclasses;
	}
	public static final common.RTTIManager.Terminalton<TIHexFloatConstantLongDouble_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIHexFloatConstantLongDouble_t> {
		@Override
		public TIHexFloatConstantLongDouble_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIHexFloatConstantLongDouble_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantLongDouble_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TIHexFloatConstantLongDouble_t> getTerminalton() {
		return terminalton;
	}
}
