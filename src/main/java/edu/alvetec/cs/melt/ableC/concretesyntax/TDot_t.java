/*
 * A terminal token type with a fixed qualified name in three lexer classes, built either from a
 * lexeme and VirtualLocation range or, via its static factory, from a StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDot_t extends Terminal {
  public TDot_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDot_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Dot_t"; }
  private static String[] lexerclasses = null;
  /**
   * The first call allocates the three names; later calls return the same shared array.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDot_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDot_t> {
    /**
     * Goes through the StringCatter and NLocation constructor, so index-based positions are not
     * used here.
     */
    @Override public TDot_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDot_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Dot_t"; }
  }
  @Override public RTTIManager.Terminalton<TDot_t> getTerminalton() { return terminalton; }
}
