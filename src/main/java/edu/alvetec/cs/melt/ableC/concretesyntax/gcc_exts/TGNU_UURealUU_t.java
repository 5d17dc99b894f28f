/*
 * Holds one lexeme as a Terminal with a constant name and four lexer-class names. A nested factory
 * builds instances from a StringCatter and NLocation, and a second constructor accepts scanner
 * indexes directly.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGNU_UURealUU_t extends Terminal {

  public TGNU_UURealUU_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TGNU_UURealUU_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UURealUU_t";
  }

  /**
   * Stays null until getLexerClasses first runs; because it is static, one array serves every
   * instance.
   */
  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TGNU_UURealUU_t> terminalton = new Terminalton();

  /**
   * Its construct method only forwards to the two-argument constructor, and its getName repeats
   * the outer class's name string.
   */
  public static final class Terminalton extends RTTIManager.Terminalton<TGNU_UURealUU_t> {
    public TGNU_UURealUU_t construct(StringCatter lexeme, NLocation location) {
      return new TGNU_UURealUU_t(lexeme, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_UURealUU_t";
    }
  }

  /**
   * Always returns the static field, so every instance gives back the identical factory.
   */
  public RTTIManager.Terminalton<TGNU_UURealUU_t> getTerminalton() {
    return terminalton;
  }

}
