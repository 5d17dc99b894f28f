/*
 * Token type whose instances wrap a lexeme and location; the class answers with a fixed name and
 * four lexer class names, and one static Terminalton creates new tokens from a StringCatter and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.RTTIManager;
import common.Terminal;

public class TC11_Atomic_Specifier_t extends Terminal {
  public TC11_Atomic_Specifier_t(String lexeme, edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, int index, int endIndex) { super(lexeme,vl,index,endIndex); }
  public TC11_Atomic_Specifier_t(common.StringCatter lexeme, silver.core.NLocation location) { super(lexeme, location); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_Specifier_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The field is null only before the first call; a caller that changes an element of the
    // returned array changes what all later callers see.
    if(lexerclasses==null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }

  /* shared object that builds instances of this terminal from a lexeme and location */
  public static final RTTIManager.Terminalton<TC11_Atomic_Specifier_t> terminalton = new Terminalton();
    public static final class Terminalton extends RTTIManager.Terminalton<TC11_Atomic_Specifier_t> {
      @Override
      public TC11_Atomic_Specifier_t construct(common.StringCatter lexeme, silver.core.NLocation location) {
        return new TC11_Atomic_Specifier_t(lexeme, location);
      }

      public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_Specifier_t"; }
    }

    /**
     * Every instance returns the one static factory, never a fresh one.
     */
    public RTTIManager.Terminalton<TC11_Atomic_Specifier_t> getTerminalton() { return terminalton; }

}
