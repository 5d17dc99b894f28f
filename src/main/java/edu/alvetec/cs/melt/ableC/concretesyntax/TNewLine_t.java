/*
 * Defines an ableC concrete-syntax terminal grouped under the AbleC and WhiteSpace lexer classes
 * instead of Operator. It keeps its lexeme and location in Terminal, and a shared Terminalton
 * builds instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNewLine_t extends Terminal {

  public TNewLine_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TNewLine_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:NewLine_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Two entries, AbleC and WhiteSpace; created once when the field is null and then returned to
    // every caller.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "edu:umn:cs:melt:ableC:concretesyntax:WhiteSpace" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TNewLine_t> terminalton = new Terminalton();

  /**
   * construct returns a new TNewLine_t on each call, and getName matches the outer class's
   * getName.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TNewLine_t> {
    @Override
    public TNewLine_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TNewLine_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:NewLine_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TNewLine_t> getTerminalton() { return terminalton; }

}
