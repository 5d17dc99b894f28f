/*
 * Defines a lexer terminal type whose instances carry a lexeme and a source position. The first
 * constructor takes a virtual location and an index range, and the second takes a string-catter
 * lexeme and a location node. Both hand these to the base terminal. The static terminalton lets
 * the runtime build instances and look up the terminal name without holding an existing token.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.RTTIManager;

import silver.core.NLocation;

public  class	TAntiquoteType_t extends common.Terminal	{
	public TAntiquoteType_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex)	{
		super(lexeme, vl, index, endIndex);
	}
	public TAntiquoteType_t(final common.StringCatter lexeme, final NLocation location)	{
		super(lexeme, location);
	}
	public String  getName()	{
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteType_t";
	}
	/**
	 * Created on the first call to getLexerClasses and then shared by every instance, so any
	 * change to the returned array is seen by all tokens.
	 */
	private static	String[]	lexerclasses	=	null;
	public String[] getLexerClasses()	{
		if	(lexerclasses	==	null)	{
			lexerclasses	=	new String[] {"silver:langutil:lsp:Macro", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:ExprAntiquote", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
		}
		return lexerclasses;
	}
	/**
	 * One shared factory for this terminal; its construct and getName match the instance
	 * constructor and getName.
	 */
	public static final RTTIManager.Terminalton<TAntiquoteType_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteType_t>	{
		public TAntiquoteType_t construct(common.StringCatter lexeme, NLocation location)	{
			return new TAntiquoteType_t(lexeme, location);
		}
		public String getName()	{
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteType_t";
		}
	}
	public RTTIManager.Terminalton<TAntiquoteType_t> getTerminalton()	{
		return terminalton;
	}
}
