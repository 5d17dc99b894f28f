/*
 * Token type for the templated-struct keyword: both constructors hand straight to Terminal,
 * getName and getLexerClasses report its grammar name and lexer classes, and the static
 * Terminalton factory rebuilds tokens from a lexeme and a start location.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructKeyword;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTemplateStruct_t extends Terminal 
 {

  /**
   * Lexer-side constructor, taking the matched text, its virtual location, and the offset and
   * length within it.
   */
  public TTemplateStruct_t(final String lexeme, final VirtualLocation loc, final int voffset, final int vlength) {
    super(lexeme, loc, voffset, vlength);
  }

  public TTemplateStruct_t(final StringCatter lexeme, final NLocation virtualLocationStart) {
    super(lexeme, virtualLocationStart);
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructKeyword:TemplateStruct_t";
  }

  /**
   * Filled on the first getLexerClasses call and then shared by every instance, so each caller
   * gets the same array object.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null) {
      lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC","silver:langutil:lsp:Keyword","edu:umn:cs:melt:ableC:concretesyntax:Keyword"};
    }
    return lexerclasses;
  }

  /**
   * Single factory instance that getTerminalton returns for every token.
   */
  public static final RTTIManager.Terminalton<TTemplateStruct_t> terminalton = new TTemplateStruct_t.Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TTemplateStruct_t> {
    @Override
    public TTemplateStruct_t construct(final StringCatter lexeme, final NLocation virtualLocationStart) {
      return new TTemplateStruct_t(lexeme, virtualLocationStart);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructKeyword:TemplateStruct_t";
    }
  }

  public RTTIManager.Terminalton<TTemplateStruct_t> getTerminalton() {
    return terminalton;
  }

}
