/*
 * Lexer token for template identifiers: it carries the matched text and its position, reports a
 * fixed colon-separated grammar name, lists the lexer classes it belongs to, and exposes one
 * shared static object that rebuilds a token from a string and a location.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTemplateIdentifier_t extends Terminal {
  /**
   * Builds the token straight from scanner output: the lexeme, the scanner's virtual location and
   * the start and end character indices.
   */
  public TTemplateIdentifier_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super( lexeme, vl, index, endIndex );
  }

  /**
   * Builds the token from an already-located lexeme, which is the path the terminalton's construct
   * method takes.
   */
  public TTemplateIdentifier_t(StringCatter lexeme, NLocation location) {
    super( lexeme, location );
  }

  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t"; }
  
  /**
   * Shared by every instance and filled on the first call to getLexerClasses, so later calls
   * return that same array object.
   */
  private static String[] lexerclasses = null;
  
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[]{ "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "edu:umn:cs:melt:ableC:concretesyntax:Identifier", "edu:umn:cs:melt:ableC:concretesyntax:Scoped"};
    }
    return lexerclasses;
  }
  
/**
 * Single shared instance returned by getTerminalton, letting runtime code create this token type
 * without naming the class.
 */
public static final RTTIManager.Terminalton<TTemplateIdentifier_t> terminalton = new Terminalton();
  
  public static final class Terminalton extends RTTIManager.Terminalton<TTemplateIdentifier_t> {
  @Override
  public TTemplateIdentifier_t construct(final StringCatter lexeme, final NLocation loc) { return new TTemplateIdentifier_t(lexeme, loc); }
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:TemplateIdentifier_t"; }
  }
  
  public RTTIManager.Terminalton<TTemplateIdentifier_t> getTerminalton() { return terminalton; }
}
