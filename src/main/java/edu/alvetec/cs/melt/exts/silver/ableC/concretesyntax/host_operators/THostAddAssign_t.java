/*
 * Token type for the HostAddAssign_t terminal. It holds a lexeme and a location, built either from
 * lexer output or from a string and NLocation. It lists the lexer classes it belongs to and
 * exposes a shared terminalton that builds tokens by reflection.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostAddAssign_t extends Terminal {
  /**
   * Builds the token from lexer output: the lexeme, its virtual location and its start and end
   * indexes.
   */
  public THostAddAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  /**
   * Used by the terminalton's construct to build a token from a known lexeme and location.
   */
  public THostAddAssign_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAddAssign_t";
  }
  /**
   * Static, so the four lexer class names are built on the first call and that same array is
   * returned for every token after that.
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
  public final static RTTIManager.Terminalton<THostAddAssign_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<THostAddAssign_t> {
    public final THostAddAssign_t construct(StringCatter lexeme, NLocation location) {
      return new THostAddAssign_t(lexeme, location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAddAssign_t";
    }
  }
  /**
   * Every token returns the one static terminalton.
   */
  public RTTIManager.Terminalton<THostAddAssign_t> getTerminalton() {
    return this.terminalton;
  }
}
