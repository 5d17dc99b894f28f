/*
 * Represents a token type as a Terminal subclass with lexeme and location. Its lexer class list is
 * the three-entry list used by the non-assigning operator tokens in this package. The static
 * terminalton is the single factory that builds new instances and reports the same name as
 * getName.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THostLeftShift_t extends Terminal {

  public THostLeftShift_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public THostLeftShift_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLeftShift_t"; }
  /**
   * Static, so the array is built once for the class rather than once per token. Every lexer class
   * query after the first returns the cached three-element array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator" };
    }
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<THostLeftShift_t> terminalton =
      new Terminalton();
  /**
   * Its getName repeats the outer class's name string, so the two must be edited together to stay
   * consistent.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<THostLeftShift_t> {
    public THostLeftShift_t construct(final StringCatter lexeme, final NLocation location) {
      return new THostLeftShift_t(lexeme, location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLeftShift_t"; }
  }
  public RTTIManager.Terminalton<THostLeftShift_t> getTerminalton() {
    return terminalton;
  }
}
