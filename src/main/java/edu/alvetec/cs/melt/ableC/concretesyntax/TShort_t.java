/*
 * Models a token of the Short_t terminal kind. getLexerClasses returns four class names, marking
 * it as a reserved type word, built once and shared across instances. The static Terminalton
 * factory, returned by getTerminalton, makes new Short_t tokens from a StringCatter lexeme and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TShort_t extends Terminal {
  public TShort_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TShort_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Short_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // Four slots, holding the Type classes instead of Keyword ones, plus Reserved.
      lexerclasses = new String[4];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "silver:langutil:lsp:Type";
      lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Type";
      lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
    }
    // Every call after the first skips the fill and returns this same shared array.
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TShort_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TShort_t> {
  public TShort_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TShort_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Short_t"; }
  }
  public RTTIManager.Terminalton<TShort_t> getTerminalton() { return terminalton; }
}
