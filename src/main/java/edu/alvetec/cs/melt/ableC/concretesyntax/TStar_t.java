/*
 * Models a token of the Star_t terminal kind. It reports three lexer classes: AbleC and the two
 * Operator classes. These are stored once in a static array that every instance returns. The
 * shared Terminalton makes new Star_t tokens from a StringCatter lexeme and NLocation and is
 * exposed through getTerminalton.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TStar_t extends Terminal {
  public TStar_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TStar_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Star_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // Three slots, the same operator set as RightShift_t, without Assignment.
      lexerclasses = new String[3];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "silver:langutil:lsp:Operator";
      lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TStar_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TStar_t> {
  public TStar_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TStar_t(lexeme, loc); }
  /**
   * Must match the outer getName string for this terminal.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Star_t"; }
  }
  public RTTIManager.Terminalton<TStar_t> getTerminalton() { return terminalton; }
}
