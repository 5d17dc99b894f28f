/*
 * Models a token of the Spaces_t terminal kind. It is placed only in the AbleC and WhiteSpace
 * lexer classes, held in a static array built on the first getLexerClasses call. The static
 * Terminalton, returned by getTerminalton, rebuilds Spaces_t tokens from a StringCatter lexeme and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSpaces_t extends Terminal {
  public TSpaces_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TSpaces_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Spaces_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // Two slots, and no Keyword, Operator or Type class appears, unlike the other terminals
      // here.
      lexerclasses = new String[2];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "edu:umn:cs:melt:ableC:concretesyntax:WhiteSpace";
    }
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TSpaces_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TSpaces_t> {
  /**
   * Forwards to the StringCatter/NLocation constructor, so tokens made here carry an NLocation
   * rather than lexer indices.
   */
  public TSpaces_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TSpaces_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Spaces_t"; }
  }
  public RTTIManager.Terminalton<TSpaces_t> getTerminalton() { return terminalton; }
}
