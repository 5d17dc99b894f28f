/*
 * Defines a Terminal subclass with a fixed qualified name and four lexer-class names ending in
 * Reserved. Instances come from the lexer constructor or from the shared Terminalton, which takes
 * a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCase_t extends Terminal {
  /**
   * Hands the matched text, VirtualLocation and the start and end indices directly to Terminal.
   */
  public TCase_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TCase_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Case_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Builds the four-name array the first time only. After that, all instances get the identical
    // array back.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Keyword",
          "edu:umn:cs:melt:ableC:concretesyntax:Keyword",
          "edu:umn:cs:melt:ableC:concretesyntax:Reserved"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TCase_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TCase_t> {
    public TCase_t construct(final StringCatter lexeme, final NLocation location) {
      return new TCase_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Case_t";
    }
  }

  /**
   * Every instance returns the same static factory rather than creating its own.
   */
  public RTTIManager.Terminalton<TCase_t> getTerminalton() {
    return terminalton;
  }
}
