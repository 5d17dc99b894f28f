/*
 * Represents one token of a grammar terminal: the lexeme text and location go to the
 * common.Terminal constructors, while this class answers getName and getLexerClasses with
 * constants. The static Terminalton gives callers a way to create tokens of this type from a
 * StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import silver.core.NLocation;

public class THostEquality_t extends common.Terminal {
  
  public THostEquality_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public THostEquality_t(common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostEquality_t"; }
  
  /**
   * Shared static cache that getLexerClasses builds once and returns on every later call.
   */
  private static String[] lexerclasses = null;
  
  @SuppressWarnings("unchecked")
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      int i = 0;
      // The array length of three equals the number of names assigned below through i.
      lexerclasses = new String[3];
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:AbleC";
      lexerclasses[i++] = "silver:langutil:lsp:Operator";
      lexerclasses[i++] = "edu:umn:cs:melt:ableC:concretesyntax:Operator";
    }
    return lexerclasses;
  }
  
  /**
   * Created when the class is initialized, one per class.
   */
  public static final common.RTTIManager.Terminalton<THostEquality_t> terminalton = new THostEquality_t.Terminalton();
  
  public static final class Terminalton extends common.RTTIManager.Terminalton<THostEquality_t> {
    public THostEquality_t construct(common.StringCatter lexeme, final NLocation location) {
      return new THostEquality_t(lexeme, location);
    }
  
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostEquality_t"; }
  }
  
  public common.RTTIManager.Terminalton<THostEquality_t> getTerminalton() { return terminalton; }
}
