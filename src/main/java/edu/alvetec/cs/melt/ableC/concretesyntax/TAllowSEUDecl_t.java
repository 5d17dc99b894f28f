/*
 * Defines a Terminal subclass with a fixed qualified name and an empty lexer-class list. A single
 * static Terminalton factory creates instances from a StringCatter lexeme and an NLocation through
 * the second constructor.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAllowSEUDecl_t extends Terminal {
  public TAllowSEUDecl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAllowSEUDecl_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t";
  }

  /**
   * Because the field is static, one array is shared by every instance. It stays null until
   * getLexerClasses first runs.
   */
  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAllowSEUDecl_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TAllowSEUDecl_t> {
    public TAllowSEUDecl_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAllowSEUDecl_t(lexeme, location);
    }

    /**
     * Returns the same string as the outer getName, so a rename must change both methods.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AllowSEUDecl_t";
    }
  }

  public RTTIManager.Terminalton<TAllowSEUDecl_t> getTerminalton() {
    return terminalton;
  }
}
