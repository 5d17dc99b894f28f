/*
 * Token type for one keyword of the quotation syntax. It is built either by the lexer from a
 * lexeme, virtual location and index range, or from a lexeme and location through its Terminalton.
 * It reports its full name and the lexer classes it belongs to.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAbleCBaseTypeExpr_t extends Terminal {

  public TAbleCBaseTypeExpr_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAbleCBaseTypeExpr_t(final StringCatter lexeme, final NLocation loc) {
    super(lexeme, loc);
  }
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCBaseTypeExpr_t";
  }

  /**
   * Shared by every instance and filled on the first getLexerClasses call, then reused.
   */
  private static String[] lexerclasses = null;
  @Override
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"};
    }
    return TAbleCBaseTypeExpr_t.lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAbleCBaseTypeExpr_t> terminalton = new Terminalton();

  /**
   * Runtime descriptor that builds the token from a lexeme and location through the second
   * constructor.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TAbleCBaseTypeExpr_t> {

    @Override
    public TAbleCBaseTypeExpr_t construct(final StringCatter lexeme, final NLocation loc) {
      return new TAbleCBaseTypeExpr_t(lexeme, loc);
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCBaseTypeExpr_t";
    }
  }

  public RTTIManager.Terminalton<TAbleCBaseTypeExpr_t> getTerminalton() {
    return terminalton;
  }

}
