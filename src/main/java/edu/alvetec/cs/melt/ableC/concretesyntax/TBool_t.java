/*
 * Defines a Terminal subclass with a fixed qualified name and four lexer-class names, including
 * Type and Reserved entries. A single static Terminalton creates instances from a StringCatter
 * lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TBool_t extends Terminal {
  public TBool_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TBool_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Bool_t";
  }

  /**
   * The field is static and shared by all instances. It stays null until the first getLexerClasses
   * call builds it.
   */
  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Creates the four-element array only while the field is still null. Each later call returns
    // that same stored array.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Type",
          "edu:umn:cs:melt:ableC:concretesyntax:Type",
          "edu:umn:cs:melt:ableC:concretesyntax:Reserved"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TBool_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TBool_t> {
    /**
     * Uses the NLocation constructor, so factory-built instances never go through the
     * VirtualLocation path.
     */
    public TBool_t construct(final StringCatter lexeme, final NLocation location) {
      return new TBool_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Bool_t";
    }
  }

  public RTTIManager.Terminalton<TBool_t> getTerminalton() {
    return terminalton;
  }
}
