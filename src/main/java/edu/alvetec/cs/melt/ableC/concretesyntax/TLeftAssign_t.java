/*
 * Defines an ableC concrete-syntax terminal whose instances keep a lexeme and location in
 * Terminal. Each instance reports a fixed colon-separated name and four lexer class names, and all
 * instances share one Terminalton that rebuilds them from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLeftAssign_t extends Terminal {

  /**
   * Both constructors forward their arguments to Terminal unchanged; this one takes a String
   * lexeme, a VirtualLocation and the index and endIndex bounds.
   */
  public TLeftAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLeftAssign_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:LeftAssign_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Filled on the first call and kept in the static field, so each later call from any instance
    // returns that same array; the fourth entry, Assignment, is the one LeftShift_t does not list.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Assignment" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TLeftAssign_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TLeftAssign_t> {
    @Override
    public TLeftAssign_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TLeftAssign_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:LeftAssign_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TLeftAssign_t> getTerminalton() { return terminalton; }

}
