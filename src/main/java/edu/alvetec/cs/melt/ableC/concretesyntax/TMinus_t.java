/*
 * Implements an operator terminal of the ableC concrete syntax whose lexeme and location live in
 * Terminal. It exposes a colon-separated name, three lexer class names and a static Terminalton
 * used to create instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMinus_t extends Terminal {

  public TMinus_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TMinus_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Minus_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // AbleC first, then the lsp and ableC Operator classes; built once when the field is null and
    // returned unchanged afterwards.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TMinus_t> terminalton = new Terminalton();

  /**
   * Holds no state: construct makes a fresh TMinus_t on each call, and getName repeats the outer
   * class's name string.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TMinus_t> {
    @Override
    public TMinus_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TMinus_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Minus_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TMinus_t> getTerminalton() { return terminalton; }

}
