/*
 * A terminal token type with a fixed qualified name, listed under the keyword and reserved lexer
 * classes among four in total, and built either directly or through one shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TElse_t extends Terminal {
  public TElse_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TElse_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Else_t"; }
  private static String[] lexerclasses = null;
  /**
   * The four-name array is built once on the first call and the same object is returned afterwards
   * to every instance.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TElse_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TElse_t> {
    /**
     * Each call creates a fresh token from the given StringCatter lexeme and NLocation.
     */
    @Override public TElse_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TElse_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Else_t"; }
  }
  @Override public RTTIManager.Terminalton<TElse_t> getTerminalton() { return terminalton; }
}
