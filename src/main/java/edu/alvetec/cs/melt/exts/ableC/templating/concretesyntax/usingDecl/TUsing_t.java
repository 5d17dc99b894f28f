/*
 * Models the using keyword token of the templating extension. A token can be built from lexer
 * position data or from a lexeme and a location. A shared Terminalton rebuilds tokens from a
 * lexeme and location, and getLexerClasses reports the lexer classes the token belongs to.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.usingDecl;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUsing_t extends Terminal {
  
  public TUsing_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TUsing_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  public String getName(){
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:Using_t";
  }
  
  
  /**
   * Built on the first call to getLexerClasses and cached in this static field, so every instance
   * shares one array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Scoped", "edu:umn:cs:melt:ableC:concretesyntax:Global"};
    }
    return lexerclasses;
  }
  
  
  
  /**
   * A single shared constructor object, returned by getTerminalton for every instance.
   */
  public static final RTTIManager.Terminalton<TUsing_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TUsing_t> {
     
    public TUsing_t construct(StringCatter lexeme, NLocation location) {
      return new TUsing_t(lexeme, location);
    }
  
    public String getName(){
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:usingDecl:Using_t";
    }
  }
  
  public RTTIManager.Terminalton<TUsing_t> getTerminalton() {
    return terminalton;
  }

}
