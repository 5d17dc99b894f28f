/*
 * Models one token of the RCurly_t terminal kind as a Terminal subclass. It answers its qualified
 * name and a lazily cached list of lexer classes. A single static Terminalton can rebuild tokens
 * of this same kind from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRCurly_t extends Terminal {
  /**
   * Hands the lexeme, virtual location and start and end indices unchanged to the Terminal
   * constructor.
   */
  public TRCurly_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme,vl,index,endIndex); }
  public TRCurly_t(common.StringCatter lexeme, NLocation loc) { super(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"; }
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses==null) {
      // Zero entries, since this terminal sits in no lexer class; the non-null array still marks
      // the cache as filled.
      lexerclasses = new String[0];
    }
    return lexerclasses;
  }
  public final static RTTIManager.Terminalton<TRCurly_t> terminalton = new Terminalton();
  
  public final static class Terminalton extends RTTIManager.Terminalton<TRCurly_t> {
  public TRCurly_t construct(common.StringCatter lexeme, NLocation loc)
    { return new TRCurly_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"; }
  }
  public RTTIManager.Terminalton<TRCurly_t> getTerminalton() { return terminalton; }
}
