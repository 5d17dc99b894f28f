/*
 * Supplies one operator terminal of the ableC concrete syntax. It stores its lexeme and position
 * via Terminal, names itself with a colon-separated qualified string, lists three lexer classes,
 * and exposes a static Terminalton factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLessThanEqual_t extends Terminal {

  public TLessThanEqual_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLessThanEqual_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    // Returns the same string as the nested Terminalton's getName, so a name read through either
    // one matches.
    return "edu:umn:cs:melt:ableC:concretesyntax:LessThanEqual_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // The array is built lazily, only when the field is still null, which is the first call; later
    // calls skip construction.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TLessThanEqual_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TLessThanEqual_t> {
    @Override
    public TLessThanEqual_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TLessThanEqual_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:LessThanEqual_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TLessThanEqual_t> getTerminalton() { return terminalton; }

}
