/*
 * Models one lexed token as a Terminal, reporting a fixed colon-separated name and the lexer
 * classes it belongs to. Instances come from the lexer constructor (text, virtual location, line
 * and column) or from the shared Terminalton, whose construct builds one from a StringCatter and
 * an NLocation.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTemplate_t extends Terminal {
	public TTemplate_t (final String input, final VirtualLocation location, final int line, final int column) {
		super(input, location, line, column);
	}

	public TTemplate_t (final StringCatter input, final NLocation location) {
		super(input, location);
	}
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t"; }


	/**
	 * Shared by every instance and built on the first getLexerClasses call, after which each call
	 * returns that same array.
	 */
	private static String[] lexerclasses;

	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Keyword" , "edu:umn:cs:melt:ableC:concretesyntax:Keyword" , "edu:umn:cs:melt:ableC:concretesyntax:Scoped" , "edu:umn:cs:melt:ableC:concretesyntax:Global" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TTemplate_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TTemplate_t> {
		public TTemplate_t construct(final StringCatter input, final NLocation location) {
			return new TTemplate_t(input, location);
		}
		
		/**
		 * Returns the same string as the outer getName, so the two must be changed together.
		 */
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t"; }
	}

	@Override
	public RTTIManager.Terminalton<TTemplate_t> getTerminalton() {
		return terminalton;
	}
}
