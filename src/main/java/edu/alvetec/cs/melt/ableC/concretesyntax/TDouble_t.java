/*
 * A terminal token type in four lexer classes, including type and reserved groups, reporting one
 * fixed qualified name and offering a shared factory that builds instances from a StringCatter and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDouble_t extends Terminal {
  public TDouble_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDouble_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Double_t"; }
  private static String[] lexerclasses = null;
  /**
   * Lazily fills a single static array on first use and returns that same array to every caller,
   * so it must not be modified.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Type", "edu:umn:cs:melt:ableC:concretesyntax:Type", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDouble_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDouble_t> {
    @Override public TDouble_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDouble_t(lexeme, loc); }
    /**
     * Kept identical to the outer getName so the factory and its tokens agree.
     */
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Double_t"; }
  }
  @Override public RTTIManager.Terminalton<TDouble_t> getTerminalton() { return terminalton; }
}
