/*
 * Defines a Terminal subclass that holds a lexeme and location, reports a fixed qualified name,
 * and lists four lexer classes including Assignment. A static Terminalton factory creates
 * instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAssign_t extends Terminal {
  public TAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAssign_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Assign_t";
  }

  /**
   * Null marks the list as not yet built. getLexerClasses fills it on first use, and every
   * instance shares the result.
   */
  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // On the first call the four names are stored. Every later call skips this branch and returns
    // the stored array.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Operator",
          "edu:umn:cs:melt:ableC:concretesyntax:Operator",
          "edu:umn:cs:melt:ableC:concretesyntax:Assignment"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAssign_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TAssign_t> {
    public TAssign_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAssign_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Assign_t";
    }
  }

  /**
   * Returns the static instance, so every instance of this class yields the same factory object.
   */
  public RTTIManager.Terminalton<TAssign_t> getTerminalton() {
    return terminalton;
  }
}
