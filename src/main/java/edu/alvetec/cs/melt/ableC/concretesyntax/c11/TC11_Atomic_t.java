/*
 * Token type that stores a lexeme and location and reports a fixed terminal name and four lexer
 * class names, with a single static factory that builds tokens of this type.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.RTTIManager;
import common.Terminal;

public class TC11_Atomic_t extends Terminal {
  public TC11_Atomic_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) { super(lexeme,vl,index,endIndex); }
  public TC11_Atomic_t(common.StringCatter lexeme, silver.core.NLocation location) { super(lexeme, location); }
  /**
   * Returns a constant, so the result does not depend on the lexeme; it matches the name returned
   * by the nested Terminalton.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }

  /* shared object that builds instances of this terminal from a lexeme and location */
  public static final RTTIManager.Terminalton<TC11_Atomic_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TC11_Atomic_t> {
      @Override
      public TC11_Atomic_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
        // Each call makes a new token; nothing is cached here, unlike the lexer class array.
        return new TC11_Atomic_t(lexeme, location);
      }

      public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_t"; }
    }

    public RTTIManager.Terminalton<TC11_Atomic_t> getTerminalton() { return terminalton; }

}
