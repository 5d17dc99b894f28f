/*
 * Carries one token of a grammar terminal, with the lexeme and location held by common.Terminal,
 * while this subclass names the terminal and lists four lexer class names for it. Generic code
 * reaches a constructor through the static Terminalton, which getTerminalton returns on any
 * instance.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostDivAssign_t extends common.Terminal {
  
  public THostDivAssign_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  /**
   * This is the second way to construct a token, taking a StringCatter lexeme and an NLocation,
   * and Terminalton.construct calls this one.
   */
  public THostDivAssign_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivAssign_t"; }
  
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // The length of four must equal the number of assignments below, or the array is left with a
      // null slot or overflows.
      lexerclasses = new String[4];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Assignment";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostDivAssign_t> terminalton = new THostDivAssign_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostDivAssign_t> {
    public THostDivAssign_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostDivAssign_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivAssign_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostDivAssign_t> getTerminalton() { return terminalton; }
}
