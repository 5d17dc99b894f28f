/*
 * Builds a Terminal for one lexeme, from either raw scanner positions or a StringCatter with an
 * NLocation. It reports a fixed name, three lexer-class names, and a static factory for making
 * more.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIDecConstantLL_t extends Terminal {

  public TIDecConstantLL_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  /**
   * The factory's construct calls this constructor; the other one serves callers that have a
   * VirtualLocation and an index range instead.
   */
  public TIDecConstantLL_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantLL_t";
  }

  private static String[] lexerclasses = null;

  /**
   * The null check means the three-name array is made once, on the first call from any instance,
   * and then reused.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TIDecConstantLL_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TIDecConstantLL_t> {
    public TIDecConstantLL_t construct(StringCatter lexeme, NLocation location) {
      return new TIDecConstantLL_t(lexeme, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IDecConstantLL_t";
    }
  }

  public RTTIManager.Terminalton<TIDecConstantLL_t> getTerminalton() {
    return terminalton;
  }

}
