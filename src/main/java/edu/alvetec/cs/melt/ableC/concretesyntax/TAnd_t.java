/*
 * Defines a Terminal subclass that records a lexeme and position, names itself with a fixed
 * qualified string, and lists three lexer classes. Its static Terminalton constructs instances
 * from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAnd_t extends Terminal {
  public TAnd_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  /**
   * This is the path Terminalton.construct uses, so it builds from a StringCatter and an NLocation
   * rather than from raw indices.
   */
  public TAnd_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:And_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Builds the three-name array once and returns that same array on every call after that.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Operator",
          "edu:umn:cs:melt:ableC:concretesyntax:Operator"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAnd_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TAnd_t> {
    public TAnd_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAnd_t(lexeme, location);
    }

    /**
     * Must match the outer getName string exactly, because both identify the same terminal.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:And_t";
    }
  }

  public RTTIManager.Terminalton<TAnd_t> getTerminalton() {
    return terminalton;
  }
}
