/*
 * Models a token of the Restrict_t terminal kind. getLexerClasses fills a static array of five
 * class names once and hands out that same array afterwards. The nested Terminalton builds new
 * Restrict tokens from a StringCatter lexeme and NLocation, and one shared instance of it is
 * returned by getTerminalton.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRestrict_t extends Terminal {
  public TRestrict_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TRestrict_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Restrict_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // Same five classes, in the same order, as the other keyword terminals here that carry the
      // Modification class.
      lexerclasses = new String[5];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "silver:langutil:lsp:Keyword";
      lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
      lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
      lexerclasses[4] = "silver:langutil:lsp:Modification";
    }
    // Returns the shared array itself, so a change a caller makes to it shows up in every later
    // call.
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TRestrict_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TRestrict_t> {
  public TRestrict_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TRestrict_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Restrict_t"; }
  }
  public RTTIManager.Terminalton<TRestrict_t> getTerminalton() { return terminalton; }
}
