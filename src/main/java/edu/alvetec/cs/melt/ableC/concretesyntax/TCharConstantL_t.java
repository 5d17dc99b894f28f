/*
 * Defines a Terminal subclass that carries a lexeme and location, names itself with a fixed
 * qualified string, and lists three lexer classes, two of them about strings. A static Terminalton
 * factory creates instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCharConstantL_t extends Terminal {
  public TCharConstantL_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  /**
   * Used by Terminalton.construct, and takes its text as a StringCatter and its position as an
   * NLocation.
   */
  public TCharConstantL_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Stores the three names in the static field on the first call. Later calls return that stored
    // array unchanged.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:String_",
          "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral"
      };
    return lexerclasses;
  }

  /**
   * Built once at class load. It is the object that getTerminalton returns for any instance.
   */
  public static final RTTIManager.Terminalton<TCharConstantL_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TCharConstantL_t> {
    public TCharConstantL_t construct(final StringCatter lexeme, final NLocation location) {
      return new TCharConstantL_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:CharConstantL_t";
    }
  }

  public RTTIManager.Terminalton<TCharConstantL_t> getTerminalton() {
    return terminalton;
  }
}
