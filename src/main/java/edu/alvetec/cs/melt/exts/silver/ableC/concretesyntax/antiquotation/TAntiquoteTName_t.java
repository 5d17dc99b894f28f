/*
 * Declares one terminal token type that hands its lexeme and location to Terminal, built either
 * from scanner coordinates or from a StringCatter and NLocation. It reports a fixed qualified name
 * and a fixed list of four lexer classes. A static Terminalton builds instances for RTTIManager.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal AntiquoteTName_t. Its lexer classes mark it as an Antiquote used in expressions, and as
 * Reserved.
 */
public class TAntiquoteTName_t extends Terminal {
  
  /**
   * Scanner-facing constructor; index and endIndex mark where the lexeme starts and ends.
   */
  public TAntiquoteTName_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TAntiquoteTName_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTName_t";
  }
  
  /**
   * Filled on the first getLexerClasses call; every later call, on any instance, returns this same
   * array.
   */
  private static String[] lexerclasses = null;
  
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] {
        "silver:langutil:lsp:Macro",
        "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote",
        "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:ExprAntiquote",
        "edu:umn:cs:melt:ableC:concretesyntax:Reserved",
      };
    }
    return lexerclasses;
  }
  
  public static final RTTIManager.Terminalton<TAntiquoteTName_t> terminalton = new TAntiquoteTName_t.Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteTName_t> {
    @Override
    public TAntiquoteTName_t construct(StringCatter lexeme, NLocation location) {
      return new TAntiquoteTName_t(lexeme, location);
    }
    
    /**
     * Returns the same string as the instance getName.
     */
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTName_t";
    }
  }
  
  public RTTIManager.Terminalton<TAntiquoteTName_t> getTerminalton() {
    return terminalton;
  }
  
}
