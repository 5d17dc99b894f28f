/*
 * Represents a token of one grammar terminal whose lexeme and location are held by the
 * common.Terminal base class, while this subclass adds a fixed name and a fixed list of lexer
 * class names. Tokens come from either constructor or from the static Terminalton factory, which
 * wraps the StringCatter and NLocation constructor.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostAndOp_t extends common.Terminal {
  
  public THostAndOp_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostAndOp_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndOp_t"; }
  
  /**
   * Static cache that the first getLexerClasses call fills, so every instance shares one array.
   */
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // The length of three matches the three assignments below, so adding a name needs a larger
      // array.
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  public static final common.RTTIManager.Terminalton<THostAndOp_t> terminalton = new THostAndOp_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostAndOp_t> {
    public THostAndOp_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostAndOp_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAndOp_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostAndOp_t> getTerminalton() { return terminalton; }
}
