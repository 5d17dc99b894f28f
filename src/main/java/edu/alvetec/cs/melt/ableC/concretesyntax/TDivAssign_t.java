/*
 * A terminal token type placed in four lexer classes, including an assignment group alongside the
 * operator ones, with one static factory that makes instances from a StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDivAssign_t extends Terminal {
  public TDivAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDivAssign_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:DivAssign_t"; }
  private static String[] lexerclasses = null;
  /**
   * Lazily builds the four-entry array once; every call and every instance after that gets the
   * same array object, so it must not be changed in place.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Assignment"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDivAssign_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDivAssign_t> {
    /**
     * Always returns a new token; only the factory itself is shared.
     */
    @Override public TDivAssign_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDivAssign_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:DivAssign_t"; }
  }
  @Override public RTTIManager.Terminalton<TDivAssign_t> getTerminalton() { return terminalton; }
}
