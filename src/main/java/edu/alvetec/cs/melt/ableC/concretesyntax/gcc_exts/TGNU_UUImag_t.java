/*
 * Wraps one lexeme and its position as a Terminal, built either from raw scanner data or from a
 * StringCatter with an NLocation. It reports a fixed colon-separated name and four lexer-class
 * names, and exposes a shared factory for making more instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGNU_UUImag_t extends Terminal {

  /**
   * Takes the text, a VirtualLocation, and start and end indexes, and passes all of them unchanged
   * to Terminal.
   */
  public TGNU_UUImag_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TGNU_UUImag_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImag_t";
  }

  private static String[] lexerclasses = null;

  /**
   * Builds the four-name array on the first call and returns that same array object afterwards, so
   * every instance shares it.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TGNU_UUImag_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TGNU_UUImag_t> {
    public TGNU_UUImag_t construct(StringCatter lexeme, NLocation location) {
      return new TGNU_UUImag_t(lexeme, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UUImag_t";
    }
  }

  public RTTIManager.Terminalton<TGNU_UUImag_t> getTerminalton() {
    return terminalton;
  }

}
