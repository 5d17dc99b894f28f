/*
 * Declares an ableC concrete-syntax terminal grouped under the AbleC and Operator lexer classes.
 * Instances keep their lexeme and location in Terminal, and the nested Terminalton builds new ones
 * from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLeftShift_t extends Terminal {

  /**
   * Accepts the lexeme as a plain String together with a VirtualLocation and start and end
   * indices, and hands all four to Terminal.
   */
  public TLeftShift_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLeftShift_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:LeftShift_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // The three names are created only while the field is still null; because the field is static,
    // every instance gets the same array.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TLeftShift_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TLeftShift_t> {
    @Override
    public TLeftShift_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TLeftShift_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:LeftShift_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TLeftShift_t> getTerminalton() { return terminalton; }

}
