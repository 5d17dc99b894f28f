/*
 * Holds one lexeme as a Terminal created from scanner positions or from a StringCatter with an
 * NLocation. It reports a fixed name and three lexer-class names, and offers a nested factory
 * reached through a static field or getTerminalton.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIFloatConstantLongDouble_t extends Terminal {

  /**
   * Forwards the text, the VirtualLocation, and the index range to Terminal; the factory never
   * uses this form.
   */
  public TIFloatConstantLongDouble_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TIFloatConstantLongDouble_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstantLongDouble_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Checks for null so that the array is built only on the first call; later calls return the
    // cached array.
    if(lexerclasses == null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
    return lexerclasses;
  }

  /**
   * Created when the class loads; getTerminalton returns this same object on every call.
   */
  public static final RTTIManager.Terminalton<TIFloatConstantLongDouble_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TIFloatConstantLongDouble_t> {
    public TIFloatConstantLongDouble_t construct(StringCatter lexeme, NLocation location) {
      return new TIFloatConstantLongDouble_t(lexeme, location);
    }
    public String getName() {
      // Matches the outer getName string exactly, so the factory and its tokens report the same
      // name.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstantLongDouble_t";
    }
  }

  public RTTIManager.Terminalton<TIFloatConstantLongDouble_t> getTerminalton() {
    return terminalton;
  }

}
