/*
 * A terminal token type in three lexer classes, two of them operator groups, created from a lexeme
 * and location and reachable through one static factory that builds it from a StringCatter and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEquality_t extends Terminal {
  public TEquality_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TEquality_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Equality_t"; }
  private static String[] lexerclasses = null;
  /**
   * Builds the three-name array on first use; each later call returns that same array, so callers
   * share it and should not edit it.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TEquality_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TEquality_t> {
    @Override public TEquality_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TEquality_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Equality_t"; }
  }
  /**
   * Returns the class-wide factory rather than creating one.
   */
  @Override public RTTIManager.Terminalton<TEquality_t> getTerminalton() { return terminalton; }
}
