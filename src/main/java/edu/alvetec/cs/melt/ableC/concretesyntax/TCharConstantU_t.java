/*
 * Defines a Terminal subclass that keeps a lexeme and position, reports a fixed qualified name,
 * and lists three lexer classes. A single static Terminalton turns a StringCatter lexeme and an
 * NLocation into a new instance.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCharConstantU_t extends Terminal {
  public TCharConstantU_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TCharConstantU_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:CharConstantU_t";
  }

  /**
   * The field is static, so one array serves all instances. It is null until the first
   * getLexerClasses call.
   */
  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Fills in three names on the first call and then keeps returning that shared array.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:String_",
          "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TCharConstantU_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TCharConstantU_t> {
    /**
     * Returns a fresh instance on each call, built with the StringCatter and NLocation
     * constructor.
     */
    public TCharConstantU_t construct(final StringCatter lexeme, final NLocation location) {
      return new TCharConstantU_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:CharConstantU_t";
    }
  }

  public RTTIManager.Terminalton<TCharConstantU_t> getTerminalton() {
    return terminalton;
  }
}
