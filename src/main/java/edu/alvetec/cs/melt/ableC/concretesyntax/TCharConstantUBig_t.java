/*
 * Defines a Terminal subclass with a fixed qualified name and three lexer-class names, including
 * String_ and StringLiteral. One shared Terminalton builds instances from a StringCatter lexeme
 * and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCharConstantUBig_t extends Terminal {
  /**
   * Takes the lexer's matched text, a VirtualLocation, and start and end indices, and forwards all
   * of them to Terminal.
   */
  public TCharConstantUBig_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TCharConstantUBig_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:CharConstantUBig_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // The array is created only while the field is null. Every call after the first returns the
    // same three-element array.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:String_",
          "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TCharConstantUBig_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TCharConstantUBig_t> {
    public TCharConstantUBig_t construct(final StringCatter lexeme, final NLocation location) {
      return new TCharConstantUBig_t(lexeme, location);
    }

    /**
     * Returns the same string as the instance getName, so keep the two in step.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:CharConstantUBig_t";
    }
  }

  public RTTIManager.Terminalton<TCharConstantUBig_t> getTerminalton() {
    return terminalton;
  }
}
