/*
 * Token for the open-scope terminal, built either from lexer position data (lexeme, virtual
 * location, start and end index) or from a string lexeme with a location. It belongs to no lexer
 * class. The static Terminalton builds instances from a lexeme and location on behalf of runtime
 * type-information lookups.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOpenScope_t extends Terminal {
  public TOpenScope_t(String lexeme, VirtualLocation vl, int index, int endIndex) { super(lexeme, vl, index, endIndex); }
  
  public TOpenScope_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:OpenScope_t"; }
  
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // Built on the first call and kept in a static field, so every instance returns the same empty
    // array afterward.
    if (lexerclasses == null) { lexerclasses = new String[0]; }
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TOpenScope_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TOpenScope_t> {
    public TOpenScope_t construct(StringCatter lexeme, NLocation location) { return new TOpenScope_t(lexeme, location); }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:OpenScope_t"; }
  }
  public RTTIManager.Terminalton<TOpenScope_t> getTerminalton() { return terminalton; }
}
