/*
 * Defines a Terminal subclass whose instances carry a lexeme and location, give a fixed qualified
 * name, and list three lexer classes, two of them Comment. Its static Terminalton factory creates
 * instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TBlockComment_t extends Terminal {
  /**
   * Receives the matched text with a VirtualLocation and start and end indices, and hands all four
   * to Terminal.
   */
  public TBlockComment_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TBlockComment_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:BlockComment_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Fills the static array with three names the first time and returns the same array every
    // time.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Comment",
          "edu:umn:cs:melt:ableC:concretesyntax:Comment"
      };
    return lexerclasses;
  }

  /**
   * One factory for the whole class, built at class load and returned by getTerminalton.
   */
  public static final RTTIManager.Terminalton<TBlockComment_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TBlockComment_t> {
    public TBlockComment_t construct(final StringCatter lexeme, final NLocation location) {
      return new TBlockComment_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:BlockComment_t";
    }
  }

  public RTTIManager.Terminalton<TBlockComment_t> getTerminalton() {
    return terminalton;
  }
}
