/*
 * A terminal token type listed in four lexer classes, among them keyword and reserved groups; it
 * is created from a VirtualLocation with start and end indexes or from a StringCatter and
 * NLocation, and it has one static factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDefault_t extends Terminal {
  public TDefault_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDefault_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Default_t"; }
  private static String[] lexerclasses = null;
  /**
   * Builds the four-name array lazily on first use and hands back that same shared array on each
   * later call.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }
  /**
   * One factory per class, returned by getTerminalton for every instance.
   */
  public static final RTTIManager.Terminalton<TDefault_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDefault_t> {
    @Override public TDefault_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDefault_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Default_t"; }
  }
  @Override public RTTIManager.Terminalton<TDefault_t> getTerminalton() { return terminalton; }
}
