/*
 * Token type for one grammar terminal, storing the lexeme and location through the common.Terminal
 * constructors and answering with a fixed name and four lexer class names. A single static
 * Terminalton lets generic code create instances from a StringCatter lexeme and an NLocation
 * without naming this class.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostAssign_t extends common.Terminal {
  
  public THostAssign_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostAssign_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAssign_t"; }
  
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // There are four slots for the four names written next, and the counter i ends at 4, equal
      // to the length.
      lexerclasses = new String[4];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Assignment";
    }
    return lexerclasses;
  }
  
  /**
   * There is one factory object per class, and getTerminalton gives every instance that same
   * object.
   */
  public static final common.RTTIManager.Terminalton<THostAssign_t> terminalton = new THostAssign_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostAssign_t> {
    public THostAssign_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostAssign_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAssign_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostAssign_t> getTerminalton() { return terminalton; }
}
