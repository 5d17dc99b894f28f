/*
 * Implements one operator terminal of the ableC concrete syntax. Terminal holds its lexeme and
 * location, and this class adds a fixed name, three lexer class names and a shared Terminalton
 * that constructs instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNot_t extends Terminal {

  /**
   * Passes the String lexeme, VirtualLocation, index and endIndex on to Terminal unchanged.
   */
  public TNot_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TNot_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Not_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Lazily filled with three names the first time it is asked for, then returned as the same
    // array to every instance.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TNot_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TNot_t> {
    @Override
    public TNot_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TNot_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Not_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TNot_t> getTerminalton() { return terminalton; }

}
