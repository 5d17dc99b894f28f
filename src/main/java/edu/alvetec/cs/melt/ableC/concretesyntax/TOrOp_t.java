/*
 * Declares an operator terminal token that stores a lexeme and location. A static Terminalton
 * singleton has a construct method that builds new instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOrOp_t extends Terminal {

	public TOrOp_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOrOp_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Must stay equal to Terminalton.getName below.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:OrOp_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * The first call allocates the list of three operator class names. Later calls return that
	 * same array, so callers must leave it unmodified.
	 */
	public String[] getLexerClasses() {
		if (TOrOp_t.lexerclasses == null)
			TOrOp_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		return TOrOp_t.lexerclasses;
	}

	/**
	 * One factory for the whole class, shared by every token.
	 */
	public static final RTTIManager.Terminalton<TOrOp_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TOrOp_t> {

		@Override
		public TOrOp_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TOrOp_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:OrOp_t";
		}

	}

	public RTTIManager.Terminalton<TOrOp_t> getTerminalton() {
		return terminalton;
	}

}
