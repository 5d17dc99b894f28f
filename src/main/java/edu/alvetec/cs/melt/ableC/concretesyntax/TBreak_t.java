/*
 * Defines a Terminal subclass that holds a lexeme and position, reports a fixed qualified name,
 * and lists four lexer classes: AbleC, two Keyword entries and Reserved. A shared static
 * Terminalton builds instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TBreak_t extends Terminal {
  public TBreak_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TBreak_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  /**
   * Returns a constant, and Terminalton.getName returns the same text, so the two must change
   * together.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Break_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // The four names are stored on the first call. Every caller after that receives that one
    // shared array.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Keyword",
          "edu:umn:cs:melt:ableC:concretesyntax:Keyword",
          "edu:umn:cs:melt:ableC:concretesyntax:Reserved"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TBreak_t> terminalton = new Terminalton();

  /**
   * A factory subclass bound to this terminal type. Its one instance lives in the static
   * terminalton field.
   */
  public final static class Terminalton extends RTTIManager.Terminalton<TBreak_t> {
    public TBreak_t construct(final StringCatter lexeme, final NLocation location) {
      return new TBreak_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Break_t";
    }
  }

  public RTTIManager.Terminalton<TBreak_t> getTerminalton() {
    return terminalton;
  }
}
