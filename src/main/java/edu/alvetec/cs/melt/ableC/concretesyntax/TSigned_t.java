/*
 * Models a token of the Signed_t terminal kind. Like Short_t it reports four lexer classes: AbleC,
 * the two Type classes and Reserved. The array is filled lazily into a static field. A single
 * Terminalton instance, reachable through getTerminalton, makes new tokens of this kind from a
 * StringCatter lexeme and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSigned_t extends Terminal {
  public TSigned_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TSigned_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Signed_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // The order here fixes the indices callers see: 0 is AbleC and 3 is Reserved.
      lexerclasses = new String[4];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "silver:langutil:lsp:Type";
      lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Type";
      lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
    }
    return lexerclasses;
  }
  /**
   * Built once when the class is loaded and returned by getTerminalton on every instance.
   */
  public final static RTTIManager.Terminalton<TSigned_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TSigned_t> {
  public TSigned_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TSigned_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Signed_t"; }
  }
  public RTTIManager.Terminalton<TSigned_t> getTerminalton() { return terminalton; }
}
