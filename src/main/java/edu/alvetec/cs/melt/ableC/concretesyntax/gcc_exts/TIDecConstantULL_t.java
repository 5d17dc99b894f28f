/*
 * Wraps a lexeme and its position as a Terminal. It offers two constructors, a fixed name, three
 * cached lexer-class names, and a nested factory that creates instances from a StringCatter and
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIDecConstantULL_t extends Terminal {

  public TIDecConstantULL_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TIDecConstantULL_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  /**
   * Returns the same text as Terminalton.getName, so an instance and its factory report one
   * identical name; change both together.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantULL_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TIDecConstantULL_t> terminalton = new Terminalton();

  /**
   * The construct method wraps the two-argument constructor, so code holding only the factory can
   * still create tokens of this class.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TIDecConstantULL_t> {
    public TIDecConstantULL_t construct(StringCatter lexeme, NLocation location) {
      return new TIDecConstantULL_t(lexeme, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantULL_t";
    }
  }

  public RTTIManager.Terminalton<TIDecConstantULL_t> getTerminalton() {
    return terminalton;
  }

}
