/*
 * Token class for one grammar terminal that relies on common.Terminal to store the lexeme and
 * location, and adds just a constant name and three constant lexer class names. The static
 * Terminalton field exposes a factory whose construct method calls the StringCatter and NLocation
 * constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostId_t extends common.Terminal {
  
  public THostId_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  /**
   * Takes the lexeme as a StringCatter with an NLocation, the form that Terminalton.construct
   * uses.
   */
  public THostId_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostId_t"; }
  
  /**
   * Built on first use and then shared by every instance of the class.
   */
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // The size must match the three names assigned below.
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostId_t> terminalton = new THostId_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostId_t> {
    public THostId_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostId_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostId_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostId_t> getTerminalton() { return terminalton; }
}
