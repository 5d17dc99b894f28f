/*
 * Numeric-literal token type in three lexer classes. It holds a lexeme and location and exposes a
 * shared Terminalton for building tokens and reporting the grammar name.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIDecConstantU_t extends Terminal {

  /**
   * Scanner-side constructor, taking a virtual location plus start and end offsets.
   */
  public TIDecConstantU_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TIDecConstantU_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantU_t";
  }

  private static String[] lexerclasses = null;

  /**
   * Builds the three lexer-class names on the first call and then returns the cached array every
   * time.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TIDecConstantU_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TIDecConstantU_t> {
    /**
     * Builds a token from a string lexeme and a finished location.
     */
    public TIDecConstantU_t construct(StringCatter lexeme, NLocation location) {
      return new TIDecConstantU_t(lexeme, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantU_t";
    }
  }

  public RTTIManager.Terminalton<TIDecConstantU_t> getTerminalton() {
    return terminalton;
  }

}
