/*
 * Models an operator terminal of the ableC concrete syntax. Terminal stores its lexeme and
 * location, while this class supplies its qualified name, three lexer classes and a static
 * Terminalton that builds instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMod_t extends Terminal {

  /**
   * Index-based constructor: a String lexeme, a VirtualLocation, and index and endIndex, all
   * forwarded to Terminal.
   */
  public TMod_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TMod_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Mod_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Only the AbleC and Operator classes, with no Assignment entry; the array is made once and
    // shared through the static field.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TMod_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TMod_t> {
    @Override
    public TMod_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TMod_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Mod_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TMod_t> getTerminalton() { return terminalton; }

}
