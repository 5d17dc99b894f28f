/*
 * A token type for one terminal: it holds a lexeme and location through Terminal, names itself and
 * its lexer classes, and hands out a single static factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.RTTIManager;
import common.Terminal;

public class TC11_Alignof_t extends Terminal {
  public TC11_Alignof_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) { super(lexeme,vl,index,endIndex); }
  /**
   * Used by Terminalton.construct below; this form takes a StringCatter and an NLocation rather
   * than raw indices.
   */
  public TC11_Alignof_t(common.StringCatter lexeme, silver.core.NLocation location) { super(lexeme, location); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Alignof_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }

  /* shared object that builds instances of this terminal from a lexeme and location */
  public static final RTTIManager.Terminalton<TC11_Alignof_t> terminalton = new Terminalton();
    /**
     * Its getName returns the same string as the outer class's getName, so the factory and the
     * tokens it builds report one name.
     */
    public static final class Terminalton extends RTTIManager.Terminalton<TC11_Alignof_t> {
      @Override
      public TC11_Alignof_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
        return new TC11_Alignof_t(lexeme, location);
      }

      public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Alignof_t"; }
    }

    public RTTIManager.Terminalton<TC11_Alignof_t> getTerminalton() { return terminalton; }

}
