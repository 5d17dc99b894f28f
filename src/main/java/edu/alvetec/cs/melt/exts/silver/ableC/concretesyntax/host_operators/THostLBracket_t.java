/*
 * Represents a token of one grammar terminal whose lexeme and location are stored by
 * common.Terminal, while this class adds a fixed qualified name and a list of three lexer class
 * names built on first use. Tokens come from either constructor, and the static Terminalton offers
 * a factory that takes a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostLBracket_t extends common.Terminal {
  
  public THostLBracket_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostLBracket_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLBracket_t"; }
  
  /**
   * Static and null at first, and the first getLexerClasses call stores the array here for all
   * instances.
   */
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // Holds exactly the three names written next.
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostLBracket_t> terminalton = new THostLBracket_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostLBracket_t> {
    public THostLBracket_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostLBracket_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLBracket_t"; }
  }
  
  /**
   * Returns the same static factory object for every token.
   */
  public common.RTTIManager.Terminalton<THostLBracket_t> getTerminalton() { return terminalton; }
}
