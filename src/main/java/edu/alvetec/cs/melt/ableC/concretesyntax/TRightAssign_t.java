/*
 * Models a token of the RightAssign_t terminal kind. getLexerClasses lazily fills a static
 * four-entry array of lexer class names, which every instance shares. The Terminalton singleton
 * creates new tokens of this kind from a StringCatter lexeme and an NLocation, and getTerminalton
 * returns that singleton.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRightAssign_t extends Terminal {
  public TRightAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TRightAssign_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:RightAssign_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // Four classes: AbleC, the two Operator classes, and Assignment, which sets this operator
      // apart from the plain shift operator.
      lexerclasses = new String[4];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "silver:langutil:lsp:Operator";
      lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
      lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Assignment";
    }
    return lexerclasses;
  }
  /**
   * One factory object shared by all instances; construct always returns a fresh token rather than
   * reusing one.
   */
  public final static RTTIManager.Terminalton<TRightAssign_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TRightAssign_t> {
  public TRightAssign_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TRightAssign_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:RightAssign_t"; }
  }
  public RTTIManager.Terminalton<TRightAssign_t> getTerminalton() { return terminalton; }
}
