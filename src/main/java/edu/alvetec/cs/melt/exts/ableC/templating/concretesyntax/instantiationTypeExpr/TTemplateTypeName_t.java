/*
 * Terminal token for a template type name. It is built either from a lexeme with a parser location
 * and start and end indices, or from a lexeme with a location record. It reports its qualified
 * name and a fixed set of five lexer classes, and a nested Terminalton creates tokens from a
 * lexeme and location.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTemplateTypeName_t extends Terminal {

  public TTemplateTypeName_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
	  super(lexeme, vl, index, endIndex);
  }

  public TTemplateTypeName_t(final StringCatter lexeme, final NLocation location) {
	  super(lexeme, location);
  }

  public String getName() {
	  return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:TemplateTypeName_t";
  }
  
  /**
   * Static, so the first call to getLexerClasses fills it for every instance.
   */
  private static String[] lexerclasses = null;
  
  /**
   * The array is created on the first call; later calls return that same array.
   */
  public String[] getLexerClasses() { 
    if(lexerclasses == null) {
	    lexerclasses = new String[] {
        "silver:langutil:lsp:Type",
        "edu:umn:cs:melt:ableC:concretesyntax:Type", 
        "edu:umn:cs:melt:ableC:concretesyntax:AbleC", 
        "edu:umn:cs:melt:ableC:concretesyntax:Identifier", 
        "edu:umn:cs:melt:ableC:concretesyntax:Scoped"};
    }
    return lexerclasses;
  }
  
  /**
   * One Terminalton per class, created at class load and returned by getTerminalton.
   */
  public static final RTTIManager.Terminalton<TTemplateTypeName_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TTemplateTypeName_t> {
    public TTemplateTypeName_t construct(final StringCatter lexeme, final NLocation location) {
      return new TTemplateTypeName_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:TemplateTypeName_t";
    }
  }

  public RTTIManager.Terminalton<TTemplateTypeName_t> getTerminalton() {
    return terminalton;
  }

}
