/*
 * Represents one operator terminal of the ableC concrete syntax. It keeps lexeme and location in
 * Terminal, and its methods report its name, its three lexer classes and its shared Terminalton.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLessThan_t extends Terminal {

  public TLessThan_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  /**
   * Takes the lexeme as a StringCatter and the location as an NLocation; this is the form that
   * Terminalton.construct calls.
   */
  public TLessThan_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:LessThan_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , };
    return lexerclasses;
  }

  /**
   * Created once when the class loads and declared final, so getTerminalton returns this one
   * object for every instance.
   */
  public final static RTTIManager.Terminalton<TLessThan_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TLessThan_t> {
    @Override
    public TLessThan_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TLessThan_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:LessThan_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TLessThan_t> getTerminalton() { return terminalton; }

}
