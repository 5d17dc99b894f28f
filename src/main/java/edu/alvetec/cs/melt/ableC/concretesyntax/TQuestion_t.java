/*
 * Declares an operator terminal token storing a lexeme and location, together with a static
 * Terminalton factory that makes tokens from a StringCatter lexeme and an NLocation.
 * getTerminalton exposes that one factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TQuestion_t extends Terminal {

	public TQuestion_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TQuestion_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}

	/**
	 * Returns a colon-separated qualified name, the same string that the Terminalton reports.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:Question_t";
	}

	private static String[] lexerclasses = null;

	/**
	 * Fills the static cache once with three names. A caller that edits the returned array changes
	 * what every later call sees.
	 */
	public String[] getLexerClasses() {
		if (TQuestion_t.lexerclasses == null)
			TQuestion_t.lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
		return TQuestion_t.lexerclasses;
	}

	public static final RTTIManager.Terminalton<TQuestion_t> terminalton = new Terminalton();

	@SuppressWarnings("serial")
	public static final class Terminalton extends RTTIManager.Terminalton<TQuestion_t> {

		@Override
		public TQuestion_t construct(final StringCatter lexeme, final NLocation loc) {
			return new TQuestion_t(lexeme, loc);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:Question_t";
		}

	}

	public RTTIManager.Terminalton<TQuestion_t> getTerminalton() {
		return terminalton;
	}

}
