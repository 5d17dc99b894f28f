/*
 * Token for the typename keyword terminal, with the same two ways to build it as other terminals:
 * from lexer position data or from a string lexeme with a location. Unlike the open-scope token,
 * it belongs to three lexer classes. The static Terminalton creates instances from a lexeme and
 * location for runtime type-information lookups.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTypenameKwd_t extends Terminal {
  public TTypenameKwd_t(String lexeme, VirtualLocation vl, int index, int endIndex) { super(lexeme, vl, index, endIndex); }
  
  public TTypenameKwd_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TypenameKwd_t"; }
  
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // Builds the three lexer-class names on the first call and caches them in a static field, so
    // each instance afterward returns the same array.
    if (lexerclasses == null) { lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword",  "edu:umn:cs:melt:ableC:concretesyntax:Keyword"};}
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TTypenameKwd_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TTypenameKwd_t> {
    public TTypenameKwd_t construct(StringCatter lexeme, NLocation location) { return new TTypenameKwd_t(lexeme, location); }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TypenameKwd_t"; }
  }
  public RTTIManager.Terminalton<TTypenameKwd_t> getTerminalton() { return terminalton; }
}
