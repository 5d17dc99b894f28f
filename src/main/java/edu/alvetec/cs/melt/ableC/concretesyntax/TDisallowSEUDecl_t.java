/*
 * A terminal token type with no lexer classes and a fixed qualified name, whose static factory
 * builds instances from a StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDisallowSEUDecl_t extends Terminal {
  public TDisallowSEUDecl_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDisallowSEUDecl_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t"; }
  private static String[] lexerclasses = null;
  /**
   * Stores a zero-length array on the first call; later calls return that same array, never null.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDisallowSEUDecl_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDisallowSEUDecl_t> {
    @Override public TDisallowSEUDecl_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDisallowSEUDecl_t(lexeme, loc); }
    /**
     * Must stay equal to the outer getName string so the factory and the tokens it builds report
     * the same terminal.
     */
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:DisallowSEUDecl_t"; }
  }
  @Override public RTTIManager.Terminalton<TDisallowSEUDecl_t> getTerminalton() { return terminalton; }
}
