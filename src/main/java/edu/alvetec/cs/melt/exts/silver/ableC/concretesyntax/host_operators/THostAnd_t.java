/*
 * Models a token of one grammar terminal: common.Terminal keeps the lexeme text and position, and
 * this class supplies only its qualified name and the lexer class names it belongs to. Tokens are
 * built through one of the two constructors, either directly or through the shared Terminalton
 * instance that getTerminalton returns.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostAnd_t extends common.Terminal {
  
  public THostAnd_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostAnd_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  /**
   * Must stay identical to the name string returned by the nested Terminalton.getName.
   */
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAnd_t"; }
  
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    // Only the first call builds the array, and later calls return that same array object.
    if(lexerclasses == null) {
      int i = 0;
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostAnd_t> terminalton = new THostAnd_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostAnd_t> {
    public THostAnd_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostAnd_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAnd_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostAnd_t> getTerminalton() { return terminalton; }
}
