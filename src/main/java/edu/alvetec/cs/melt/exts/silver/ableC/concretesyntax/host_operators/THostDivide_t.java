/*
 * Defines the token type for one grammar terminal: the base class common.Terminal stores the
 * lexeme and where it was found, and this class adds a constant name plus three lexer class names.
 * A nested Terminalton factory, kept in a static field, builds tokens from a StringCatter and an
 * NLocation.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostDivide_t extends common.Terminal {
  
  public THostDivide_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostDivide_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  /**
   * Uses the same literal as Terminalton.getName, so editing one without the other makes them
   * disagree.
   */
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivide_t"; }
  
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // Exactly three names follow, filling indexes 0, 1 and 2.
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostDivide_t> terminalton = new THostDivide_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostDivide_t> {
    public THostDivide_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostDivide_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDivide_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostDivide_t> getTerminalton() { return terminalton; }
}
