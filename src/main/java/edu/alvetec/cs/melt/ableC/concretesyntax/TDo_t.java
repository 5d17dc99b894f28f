/*
 * A terminal token type listed in four lexer classes, covering the keyword and reserved groups,
 * with a fixed qualified name and one static factory for building instances from a StringCatter
 * and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDo_t extends Terminal {
  public TDo_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDo_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Do_t"; }
  private static String[] lexerclasses = null;
  /**
   * Creates the array only when lexerclasses is still null and otherwise returns the stored one,
   * so every instance sees the same array.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDo_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDo_t> {
    @Override public TDo_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDo_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Do_t"; }
  }
  /**
   * Returns the class-wide factory, never a new one.
   */
  @Override public RTTIManager.Terminalton<TDo_t> getTerminalton() { return terminalton; }
}
