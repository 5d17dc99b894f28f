/*
 * Defines a lexer terminal type whose token holds a lexeme and a position. It can be built either
 * from a virtual location plus index range or from a string-catter lexeme and location node, and
 * both forms go to the base terminal. A static terminalton exposes construction and the terminal
 * name to the runtime's type lookup.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.RTTIManager;

import silver.core.NLocation;

public  class	TAntiquote_name_t extends common.Terminal	{
	public TAntiquote_name_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex)	{
		super(lexeme, vl, index, endIndex);
	}
	public TAntiquote_name_t(final common.StringCatter lexeme, final NLocation location)	{
		super(lexeme, location);
	}
	public String  getName()	{
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_name_t";
	}
	/**
	 * Built on the first call only and then returned as the same array every time, so a caller
	 * that mutates it changes the classes for all tokens.
	 */
	private static	String[]	lexerclasses	=	null;
	public String[] getLexerClasses()	{
		if	(lexerclasses	==	null)	{
			lexerclasses	=	new String[] {"silver:langutil:lsp:Macro", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:ExprAntiquote", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		}
		return lexerclasses;
	}
	/**
	 * Shared factory; construct uses the two-argument constructor, so tokens built here carry a
	 * location node rather than index bounds.
	 */
	public static final RTTIManager.Terminalton<TAntiquote_name_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquote_name_t>	{
		public TAntiquote_name_t construct(common.StringCatter lexeme, NLocation location)	{
			return new TAntiquote_name_t(lexeme, location);
		}
		public String getName()	{
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote_name_t";
		}
	}
	public RTTIManager.Terminalton<TAntiquote_name_t> getTerminalton()	{
		return terminalton;
	}
}
