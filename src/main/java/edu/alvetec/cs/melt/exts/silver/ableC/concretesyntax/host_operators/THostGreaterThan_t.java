/*
 * Models a token of a single grammar terminal: common.Terminal holds the lexeme and its location,
 * and this class reports a fixed name and a fixed list of three lexer class names. Instances are
 * made through either constructor, or generically through the construct method of the static
 * Terminalton.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostGreaterThan_t extends common.Terminal {
  
  public THostGreaterThan_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  /**
   * Terminalton.construct uses this constructor.
   */
  public THostGreaterThan_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThan_t"; }
  
  /**
   * One array serves all instances, and it stays null until getLexerClasses first runs.
   */
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // Three slots, filled at indexes 0 to 2 by the post-incremented counter.
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  /**
   * The static factory that getTerminalton returns.
   */
  public static final common.RTTIManager.Terminalton<THostGreaterThan_t> terminalton = new THostGreaterThan_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostGreaterThan_t> {
    public THostGreaterThan_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostGreaterThan_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThan_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostGreaterThan_t> getTerminalton() { return terminalton; }
}
