/*
 * Defines a lexer terminal type that pairs a lexeme with a source position. One constructor takes
 * a virtual location and start and end indexes, and the other takes a string-catter lexeme and
 * location node. The static terminalton gives the runtime a way to build tokens and read their
 * name without an instance.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.RTTIManager;

import silver.core.NLocation;

public  class	TAntiquote_tname_t extends common.Terminal	{
	public TAntiquote_tname_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex)	{
		super(lexeme, vl, index, endIndex);
	}
	public TAntiquote_tname_t(final common.StringCatter lexeme, final NLocation location)	{
		super(lexeme, location);
	}
	public String  getName()	{
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_tname_t";
	}
	/**
	 * Filled on the first call to getLexerClasses and then reused for every token, so the returned
	 * array is shared and should not be modified.
	 */
	private static	String[]	lexerclasses	=	null;
	public String[] getLexerClasses()	{
		if	(lexerclasses	==	null)	{
			lexerclasses	=	new String[] {"silver:langutil:lsp:Macro", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:ExprAntiquote", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		}
		return lexerclasses;
	}
	/**
	 * Single factory instance that getTerminalton returns, used where only the terminal type is
	 * known.
	 */
	public static final RTTIManager.Terminalton<TAntiquote_tname_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquote_tname_t>	{
		public TAntiquote_tname_t construct(common.StringCatter lexeme, NLocation location)	{
			return new TAntiquote_tname_t(lexeme, location);
		}
		public String getName()	{
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_tname_t";
		}
	}
	public RTTIManager.Terminalton<TAntiquote_tname_t> getTerminalton()	{
		return terminalton;
	}
}
