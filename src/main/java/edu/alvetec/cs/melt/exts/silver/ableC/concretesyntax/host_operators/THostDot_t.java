/*
 * Token class for a single grammar terminal that relies on common.Terminal to store the lexeme and
 * location, and itself reports a fixed qualified name and three fixed lexer class names. Tokens
 * may be built directly or through the static Terminalton, which wraps the StringCatter and
 * NLocation constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostDot_t extends common.Terminal {
  
  /**
   * Takes the lexeme as a String together with a VirtualLocation and the start and end indexes,
   * and forwards them unchanged.
   */
  public THostDot_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostDot_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDot_t"; }
  
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostDot_t> terminalton = new THostDot_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostDot_t> {
    public THostDot_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostDot_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDot_t"; }
  }
  
  /**
   * Returns the one static factory, the same object for every token.
   */
  public common.RTTIManager.Terminalton<THostDot_t> getTerminalton() { return terminalton; }
}
