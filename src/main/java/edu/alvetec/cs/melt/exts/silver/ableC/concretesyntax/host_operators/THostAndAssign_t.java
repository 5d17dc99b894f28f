/*
 * Token type for the HostAndAssign_t terminal, belonging to the same four lexer classes as the
 * add-assign token. Each token carries a lexeme and a location. The terminalton builds tokens from
 * a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostAndAssign_t extends Terminal {
  /**
   * Takes the lexeme, virtual location and start and end indexes the lexer produced.
   */
  public THostAndAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  /**
   * Path taken by Terminalton.construct when a token is rebuilt from a lexeme and location.
   */
  public THostAndAssign_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndAssign_t";
  }
  /**
   * Null until getLexerClasses first runs, then shared across all tokens of this type.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[4];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "silver:langutil:lsp:Operator";
      lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
      lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Assignment";
    }
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<THostAndAssign_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<THostAndAssign_t> {
    public final THostAndAssign_t construct(StringCatter lexeme, NLocation location) {
      return new THostAndAssign_t(lexeme, location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndAssign_t";
    }
  }
  /**
   * Returns the static terminalton, so all tokens share the same construction helper.
   */
  public RTTIManager.Terminalton<THostAndAssign_t> getTerminalton() {
    return this.terminalton;
  }
}
