/*
 * Defines an ableC terminal that is both an Operator and an Assignment token by its lexer classes.
 * Instances keep lexeme and location in Terminal, and the class shares one Terminalton for
 * building instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TModAssign_t extends Terminal {

  public TModAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TModAssign_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:ModAssign_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Four entries, the last being Assignment; created on the first call, cached in the static
    // field and handed back on each later call.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Assignment" , };
    return lexerclasses;
  }

  /**
   * A single final factory for the class; getTerminalton returns it regardless of which instance
   * is asked.
   */
  public final static RTTIManager.Terminalton<TModAssign_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TModAssign_t> {
    @Override
    public TModAssign_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TModAssign_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:ModAssign_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TModAssign_t> getTerminalton() { return terminalton; }

}
