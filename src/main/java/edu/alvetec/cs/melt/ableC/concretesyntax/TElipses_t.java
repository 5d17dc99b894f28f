/*
 * A terminal token type that belongs to no lexer class, with a fixed qualified name and one static
 * factory creating instances from a StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TElipses_t extends Terminal {
  public TElipses_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TElipses_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"; }
  private static String[] lexerclasses = null;
  /**
   * An empty list still yields a zero-length array, stored once and reused, so getLexerClasses
   * never returns null.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{};
    return lexerclasses;
  }
  /**
   * Shared by all instances through getTerminalton; built once when the class is loaded.
   */
  public static final RTTIManager.Terminalton<TElipses_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TElipses_t> {
    @Override public TElipses_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TElipses_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"; }
  }
  @Override public RTTIManager.Terminalton<TElipses_t> getTerminalton() { return terminalton; }
}
