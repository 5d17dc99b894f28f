/*
 * Represents an operator terminal of the ableC concrete syntax, keeping its lexeme and position in
 * Terminal. It reports a colon-separated qualified name and three lexer classes, and it hands out
 * one static Terminalton for creating instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNonEquality_t extends Terminal {

  public TNonEquality_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  /**
   * Takes a StringCatter lexeme and an NLocation, which is the signature the nested construct
   * method relies on.
   */
  public TNonEquality_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:NonEquality_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // AbleC plus the lsp and ableC Operator classes; allocated on the first call and kept in the
    // static field, so later calls share it.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TNonEquality_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TNonEquality_t> {
    @Override
    public TNonEquality_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TNonEquality_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:NonEquality_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TNonEquality_t> getTerminalton() { return terminalton; }

}
