/*
 * Token class for one grammar terminal that hands lexeme and position storage to common.Terminal
 * and itself reports only a constant name and a constant set of three lexer class names. Instances
 * can also be made through the static Terminalton, whose construct method forwards to the
 * StringCatter constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostDec_t extends common.Terminal {
  
  /**
   * Builds the token from a plain String lexeme, a VirtualLocation and the start and end indexes,
   * all passed straight to the base class.
   */
  public THostDec_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostDec_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDec_t"; }
  
  /**
   * Stays null until first requested, then is reused across all instances.
   */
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
  
  public static final common.RTTIManager.Terminalton<THostDec_t> terminalton = new THostDec_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostDec_t> {
    public THostDec_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostDec_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDec_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostDec_t> getTerminalton() { return terminalton; }
}
