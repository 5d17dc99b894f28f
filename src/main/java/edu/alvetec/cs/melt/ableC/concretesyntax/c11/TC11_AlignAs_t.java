/*
 * Defines a token type that carries a lexeme and a source position, reports a fixed
 * colon-separated terminal name and four lexer class names, and exposes one shared factory for
 * building instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.RTTIManager;
import common.Terminal;

public class TC11_AlignAs_t extends Terminal {
  /**
   * Takes a plain lexeme, a VirtualLocation and a start and end index, and passes all of them
   * unchanged to Terminal.
   */
  public TC11_AlignAs_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) { super(lexeme,vl,index,endIndex); }
  public TC11_AlignAs_t(common.StringCatter lexeme, silver.core.NLocation location) { super(lexeme, location); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The array is created on the first call and kept in the static field, so every instance and
    // every later call get that same array object.
    if(lexerclasses==null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }

  /* shared object that builds instances of this terminal from a lexeme and location */
  public static final RTTIManager.Terminalton<TC11_AlignAs_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TC11_AlignAs_t> {
      @Override
      public TC11_AlignAs_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
        return new TC11_AlignAs_t(lexeme, location);
      }

      public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_AlignAs_t"; }
    }

    public RTTIManager.Terminalton<TC11_AlignAs_t> getTerminalton() { return terminalton; }

}
