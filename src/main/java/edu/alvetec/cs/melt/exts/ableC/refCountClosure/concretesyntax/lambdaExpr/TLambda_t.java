/*
 * Gives the lexer token type named Lambda_t, which joins five lexer classes, among them the AbleC
 * and langutil keyword classes. A token is built either from raw lexer positions (lexeme,
 * VirtualLocation, start and end index) or from a lexeme and an NLocation. The shared Terminalton
 * uses the second form when terminals are rebuilt by name.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.lambdaExpr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLambda_t extends Terminal {
	public TLambda_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
	public TLambda_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }
	@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"; }
	/**
	 * Starts null and is filled on the first getLexerClasses call, after which every instance gets
	 * the same array.
	 */
	private static String[] lexerclasses = null;
	/**
	 * Returns the cached array itself, so a caller that writes into it changes the list seen by
	 * all later calls.
	 */
	@Override public String[] getLexerClasses() { return (lexerclasses == null)? (lexerclasses=new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC","silver:langutil:lsp:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Scoped","edu:umn:cs:melt:ableC:concretesyntax:Global"}) : lexerclasses; }
	public static final class Terminalton extends RTTIManager.Terminalton<TLambda_t> {
		@Override public TLambda_t construct(final StringCatter lexeme, final NLocation location) { return new TLambda_t(lexeme, location); }
		@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:lambdaExpr:Lambda_t"; }
	}
	/**
	 * One shared Terminalton serves every TLambda_t, and getTerminalton hands out this same
	 * object.
	 */
	public static final RTTIManager.Terminalton<TLambda_t> terminalton = new Terminalton();
	@Override public RTTIManager.Terminalton<TLambda_t> getTerminalton() { return terminalton; }
}
