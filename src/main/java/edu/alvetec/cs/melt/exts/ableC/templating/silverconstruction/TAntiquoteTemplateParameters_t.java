/*
 * Token type for the template-parameters antiquote terminal. It can be built from the lexer's
 * lexeme, virtual location and index range, or from a lexeme with a location node. It belongs to
 * the same three lexer classes as the names antiquote token, and its Terminalton constructs tokens
 * by lexeme and location.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteTemplateParameters_t extends Terminal {
  public TAntiquoteTemplateParameters_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TAntiquoteTemplateParameters_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateParameters_t"; }
  /**
   * Shared by all instances of this terminal; the first getLexerClasses call creates the array and
   * every later call hands back the same one.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] { "silver:langutil:lsp:Macro", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
    }
    return lexerclasses; 
  }
  
  
  public static final RTTIManager.Terminalton<TAntiquoteTemplateParameters_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteTemplateParameters_t> {
    public TAntiquoteTemplateParameters_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAntiquoteTemplateParameters_t(lexeme, location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateParameters_t"; }
  }
  public RTTIManager.Terminalton<TAntiquoteTemplateParameters_t> getTerminalton() { return terminalton; }
}
