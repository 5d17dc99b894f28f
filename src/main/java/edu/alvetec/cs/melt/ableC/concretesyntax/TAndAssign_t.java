/*
 * Defines a Terminal subclass whose instances carry a lexeme and location, report a fixed
 * qualified name, and list four lexer classes that end with Assignment. A static Terminalton
 * builds new instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAndAssign_t extends Terminal {
  public TAndAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAndAssign_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:AndAssign_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Fills the shared static array on the first call and returns that same four-element array
    // after that. A caller that writes into it changes what every later call sees.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Operator",
          "edu:umn:cs:melt:ableC:concretesyntax:Operator",
          "edu:umn:cs:melt:ableC:concretesyntax:Assignment"
      };
    return lexerclasses;
  }

  /**
   * Created once when the class loads, and returned by getTerminalton for every instance.
   */
  public static final RTTIManager.Terminalton<TAndAssign_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TAndAssign_t> {
    public TAndAssign_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAndAssign_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AndAssign_t";
    }
  }

  public RTTIManager.Terminalton<TAndAssign_t> getTerminalton() {
    return terminalton;
  }
}
