/*
 * Token type for one grammar terminal, whose lexeme and location live in the common.Terminal base
 * class, while this subclass supplies a constant name and three lexer class names that
 * getLexerClasses builds on first use. A static Terminalton instance lets code create tokens from
 * a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostGreaterThanEqual_t extends common.Terminal {
  
  /**
   * Takes a String lexeme, a VirtualLocation and the start and end indexes, and passes all four to
   * super.
   */
  public THostGreaterThanEqual_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostGreaterThanEqual_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  /**
   * Kept equal to the string in Terminalton.getName.
   */
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThanEqual_t"; }
  
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    // Runs only while the cache is null, which means only on the first call.
    if(lexerclasses == null) {
      int i = 0;
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostGreaterThanEqual_t> terminalton = new THostGreaterThanEqual_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostGreaterThanEqual_t> {
    public THostGreaterThanEqual_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostGreaterThanEqual_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostGreaterThanEqual_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostGreaterThanEqual_t> getTerminalton() { return terminalton; }
}
