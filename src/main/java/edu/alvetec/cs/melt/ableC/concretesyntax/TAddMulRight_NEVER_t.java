/*
 * Defines a Terminal subclass that holds a lexeme and its source position, reports a fixed
 * qualified name, and belongs to no lexer classes. One shared Terminalton factory rebuilds it from
 * a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAddMulRight_NEVER_t extends Terminal {
  /**
   * Takes raw lexer output: the matched text, a VirtualLocation, and start and end indices, all
   * passed unchanged to Terminal.
   */
  public TAddMulRight_NEVER_t(final String lexeme, final VirtualLocation vl, final int index,
                              final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAddMulRight_NEVER_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_NEVER_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // The array is built on the first call and kept in the static field. Its list is empty, so
    // every caller gets the same zero-length array.
    if (lexerclasses == null)
      lexerclasses = new String[] {};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAddMulRight_NEVER_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TAddMulRight_NEVER_t> {
    public TAddMulRight_NEVER_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAddMulRight_NEVER_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_NEVER_t";
    }
  }

  public RTTIManager.Terminalton<TAddMulRight_NEVER_t> getTerminalton() {
    return terminalton;
  }
}
