/*
 * Models a token of the Return_t terminal kind. Its lexer-class list is built once into a static
 * field and reused by every instance. The nested Terminalton turns a StringCatter lexeme and an
 * NLocation into a new TReturn_t through the second constructor, and getTerminalton hands back
 * that one shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Both constructors only forward their arguments to Terminal; the class adds no state of its own
 * beyond the static cache and factory.
 */
public class TReturn_t extends Terminal {
  public TReturn_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TReturn_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Return_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // Four slots: unlike Register_t or Static_t, this keyword carries no Modification class.
      lexerclasses = new String[4];
      lexerclasses[0] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[1] = "silver:langutil:lsp:Keyword";
      lexerclasses[2] = "edu:umn:cs:melt:ableC:concretesyntax:Keyword";
      lexerclasses[3] = "edu:umn:cs:melt:ableC:concretesyntax:Reserved";
    }
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TReturn_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TReturn_t> {
  public TReturn_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TReturn_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Return_t"; }
  }
  public RTTIManager.Terminalton<TReturn_t> getTerminalton() { return terminalton; }
}
