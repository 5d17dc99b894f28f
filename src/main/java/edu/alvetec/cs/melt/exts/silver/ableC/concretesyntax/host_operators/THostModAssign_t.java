/*
 * Models a token type as a Terminal with lexeme and location. Like the other assignment tokens
 * here, it lists four lexer classes, the last being an Assignment class. Construction goes through
 * either constructor or the static Terminalton, whose name matches getName.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostModAssign_t extends Terminal {

  public THostModAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public THostModAssign_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostModAssign_t"; }
  /**
   * After the first call this holds four entries, three operator-related plus one Assignment
   * class. The array is cached and shared by all instances afterwards.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Assignment" };
    }
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<THostModAssign_t> terminalton =
      new Terminalton();
  /**
   * Single factory for this class. construct wraps the two-argument constructor, and getName
   * returns the same string as the outer class.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<THostModAssign_t> {
    public THostModAssign_t construct(final StringCatter lexeme, final NLocation location) {
      return new THostModAssign_t(lexeme, location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostModAssign_t"; }
  }
  public RTTIManager.Terminalton<THostModAssign_t> getTerminalton() {
    return terminalton;
  }
}
