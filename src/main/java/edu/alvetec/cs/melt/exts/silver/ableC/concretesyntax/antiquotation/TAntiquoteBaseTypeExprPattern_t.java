/*
 * Defines a token type whose instances hold matched text and position. They are built either from
 * a Copper VirtualLocation with start and end indices, or from a StringCatter lexeme and an
 * NLocation. getName returns a fixed qualified name. getLexerClasses reports four lexer classes,
 * among them PatternAntiquote where the sibling attribute token lists ExprAntiquote.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteBaseTypeExprPattern_t extends Terminal {
  
  public TAntiquoteBaseTypeExprPattern_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TAntiquoteBaseTypeExprPattern_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteBaseTypeExprPattern_t";
  }
  
  private static String[] lexerclasses = null;
  
  public String[] getLexerClasses() {
    // Built on the first call only; afterwards the static field is non-null and all instances
    // share the one array.
    if(lexerclasses == null) {
      lexerclasses = new String[] {
        "silver:langutil:lsp:Macro",
        "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote",
        "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:PatternAntiquote",
        "edu:umn:cs:melt:ableC:concretesyntax:Reserved",
      };
    }
    return lexerclasses;
  }
  
  /**
   * Single shared Terminalton, returned by getTerminalton; its construct method goes through the
   * StringCatter and NLocation constructor.
   */
  public static final RTTIManager.Terminalton<TAntiquoteBaseTypeExprPattern_t> terminalton = new TAntiquoteBaseTypeExprPattern_t.Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteBaseTypeExprPattern_t> {
    @Override
    public TAntiquoteBaseTypeExprPattern_t construct(StringCatter lexeme, NLocation location) {
      return new TAntiquoteBaseTypeExprPattern_t(lexeme, location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteBaseTypeExprPattern_t";
    }
  }
  
  public RTTIManager.Terminalton<TAntiquoteBaseTypeExprPattern_t> getTerminalton() {
    return terminalton;
  }
  
}
