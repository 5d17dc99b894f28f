/*
 * Defines a parser token type whose instances come either from the lexer, with a VirtualLocation
 * and index range, or from a lexeme and NLocation through a shared Terminalton factory; it reports
 * a colon-separated grammar name and four lexer classes.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Terminal AntiquoteInitializer_t. Its lexer classes mark it as an Antiquote used in expressions,
 * and as Reserved.
 */
public class TAntiquoteInitializer_t extends Terminal {
  
  /**
   * Lexer-side constructor; the lexeme, location and start and end indices pass unchanged to
   * Terminal.
   */
  public TAntiquoteInitializer_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  /**
   * Form used by Terminalton.construct, so factory-built tokens carry an NLocation.
   */
  public TAntiquoteInitializer_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  
  /**
   * Must match Terminalton.getName character for character.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteInitializer_t";
  }
  
  /**
   * Static, so shared by every instance; null until first requested.
   */
  private static String[] lexerclasses = null;
  
  /**
   * Fills the array once and returns that same object to each later caller.
   */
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
  
  public static final RTTIManager.Terminalton<TAntiquoteInitializer_t> terminalton = new TAntiquoteInitializer_t.Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteInitializer_t> {
    @Override
    public TAntiquoteInitializer_t construct(StringCatter lexeme, NLocation location) {
      return new TAntiquoteInitializer_t(lexeme, location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteInitializer_t";
    }
  }
  
  /**
   * Every token of this type returns the one static factory.
   */
  public RTTIManager.Terminalton<TAntiquoteInitializer_t> getTerminalton() {
    return terminalton;
  }
  
}
