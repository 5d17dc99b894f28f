/*
 * Numeric-literal token type in three lexer classes. Each token wraps its lexeme and location,
 * created either by the scanner with offsets or by the shared Terminalton from a finished
 * location. getName and the Terminalton report the same grammar name, so lookups through either
 * give one answer.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal for the grammar's IHexFloatConstantFloat_t. The Java name adds a T prefix that the reported
 * grammar name does not have.
 */
public class TIHexFloatConstantFloat_t extends Terminal {
	/**
	 * Scanner-side constructor, taking a virtual location plus start and end offsets.
	 */
	public TIHexFloatConstantFloat_t(final String lexeme, final VirtualLocation virtualLocation, final int index, final int endIndex) {
		super(lexeme, virtualLocation, index, endIndex);
	}
	public TIHexFloatConstantFloat_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantFloat_t";
	}
	/**
	 * Shared by all tokens of this type and filled on the first getLexerClasses call.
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
	/**
	 * Single descriptor returned by getTerminalton for every token of this type.
	 */
	public static final common.RTTIManager.Terminalton<TIHexFloatConstantFloat_t> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIHexFloatConstantFloat_t> {
		@Override
		public TIHexFloatConstantFloat_t construct(final StringCatter lexeme, final NLocation location) {
			return new TIHexFloatConstantFloat_t(lexeme, location);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstantFloat_t";
		}
	}
	@Override
	public common.RTTIManager.Terminalton<TIHexFloatConstantFloat_t> getTerminalton() {
		return terminalton;
	}
}
