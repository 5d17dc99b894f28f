/*
 * Defines an ableC concrete-syntax terminal filed under Comment lexer classes rather than
 * Operator. Like the other terminals here, it keeps lexeme and location in Terminal and offers a
 * Terminalton factory that builds instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLineComment_t extends Terminal {

  public TLineComment_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLineComment_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:LineComment_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Three entries: AbleC, then the lsp Comment class and the ableC Comment class; the array is
    // created on the first call and reused afterwards.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Comment" , "edu:umn:cs:melt:ableC:concretesyntax:Comment" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TLineComment_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TLineComment_t> {
    @Override
    public TLineComment_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TLineComment_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:LineComment_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TLineComment_t> getTerminalton() { return terminalton; }

}
