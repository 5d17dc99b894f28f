/*
 * Describes one token of a grammar terminal, keeping the lexeme and position in the
 * common.Terminal base class and answering name and lexer class queries with constants. Generic
 * code creates tokens through the static Terminalton, which getTerminalton returns.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostInc_t extends common.Terminal {
  
  /**
   * Takes a plain String lexeme plus a VirtualLocation and the start and end indexes, and forwards
   * all of them to the base constructor.
   */
  public THostInc_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostInc_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  /**
   * Must match the literal in the nested Terminalton.getName.
   */
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostInc_t"; }
  
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    // Only the first call reaches this block, and it fills the static array once.
    if(lexerclasses == null) {
      int i = 0;
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  /**
   * Single shared factory, created when the class is initialized.
   */
  public static final common.RTTIManager.Terminalton<THostInc_t> terminalton = new THostInc_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostInc_t> {
    public THostInc_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostInc_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostInc_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostInc_t> getTerminalton() { return terminalton; }
}
