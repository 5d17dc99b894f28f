/*
 * Defines a Terminal subclass with a fixed qualified name and three lexer-class names. Instances
 * come either from the lexer constructor or from the shared Terminalton, which takes a
 * StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAndOp_t extends Terminal {
  /**
   * Passes the matched text, VirtualLocation and the start and end indices straight to Terminal
   * without checking them.
   */
  public TAndOp_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAndOp_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:AndOp_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // The array is created lazily on the first call. After that, all instances share the same
    // three-element array.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Operator",
          "edu:umn:cs:melt:ableC:concretesyntax:Operator"
      };
    return lexerclasses;
  }

  /**
   * The single static factory. getTerminalton hands back this object instead of a new one.
   */
  public static final RTTIManager.Terminalton<TAndOp_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TAndOp_t> {
    public TAndOp_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAndOp_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AndOp_t";
    }
  }

  public RTTIManager.Terminalton<TAndOp_t> getTerminalton() {
    return terminalton;
  }
}
