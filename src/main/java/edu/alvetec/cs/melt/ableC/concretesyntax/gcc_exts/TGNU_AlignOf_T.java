/*
 * Keyword token type in four lexer classes. Its constructors wrap a lexeme with either scanner
 * offsets or a finished location, and its shared Terminalton builds tokens and reports the grammar
 * name.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TGNU_AlignOf_T extends Terminal {

  /**
   * Used by the scanner, which supplies a virtual location and start and end offsets.
   */
  public TGNU_AlignOf_T(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TGNU_AlignOf_T(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOf_T";
  }

  private static String[] lexerclasses = null;

  /**
   * Lazily builds and caches the four lexer-class names, so all tokens of this type share one
   * array.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TGNU_AlignOf_T> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TGNU_AlignOf_T> {
    /**
     * Reconstruction path: a string lexeme plus a finished location.
     */
    public TGNU_AlignOf_T construct(StringCatter lexeme, NLocation location) {
      return new TGNU_AlignOf_T(lexeme, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:GNU_AlignOf_T";
    }
  }

  public RTTIManager.Terminalton<TGNU_AlignOf_T> getTerminalton() {
    return terminalton;
  }

}
