/*
 * A terminal token type in three lexer classes, two of them operator groups; it can be made from a
 * lexeme with a VirtualLocation and start and end indexes, or through its shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDivide_t extends Terminal {
  public TDivide_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDivide_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Divide_t"; }
  private static String[] lexerclasses = null;
  /**
   * The null check makes the array get built only once, on first use, and shared by every instance
   * afterward.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDivide_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDivide_t> {
    @Override public TDivide_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDivide_t(lexeme, loc); }
    /**
     * Same string as the outer getName; change both together.
     */
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Divide_t"; }
  }
  @Override public RTTIManager.Terminalton<TDivide_t> getTerminalton() { return terminalton; }
}
