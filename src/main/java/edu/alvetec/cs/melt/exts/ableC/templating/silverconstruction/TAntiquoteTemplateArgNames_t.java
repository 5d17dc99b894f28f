/*
 * Token type for the names antiquote terminal. It can be built from the lexer's lexeme, virtual
 * location and index range, or from a lexeme with a location node. It reports the lexer classes it
 * belongs to, and its Terminalton rebuilds tokens from a lexeme and location at run time.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAntiquoteTemplateArgNames_t extends Terminal {
  public TAntiquoteTemplateArgNames_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public TAntiquoteTemplateArgNames_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateArgNames_t"; }
  /**
   * Shared by all instances and left null until the first getLexerClasses call, which fills it;
   * later calls return that same array.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] { "silver:langutil:lsp:Macro", "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:Antiquote", "edu:umn:cs:melt:ableC:concretesyntax:Reserved" };
    }
    return lexerclasses; 
  }
  
  
  public static final RTTIManager.Terminalton<TAntiquoteTemplateArgNames_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TAntiquoteTemplateArgNames_t> {
    public TAntiquoteTemplateArgNames_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAntiquoteTemplateArgNames_t(lexeme, location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:AntiquoteTemplateArgNames_t"; }
  }
  public RTTIManager.Terminalton<TAntiquoteTemplateArgNames_t> getTerminalton() { return terminalton; }
}
