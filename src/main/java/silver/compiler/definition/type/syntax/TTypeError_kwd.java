/*
 * Models a keyword token, keeping the matched lexeme and its location. A static Terminalton
 * singleton constructs further tokens of this kind from a lexeme and location, getTerminalton
 * exposes it, and getLexerClasses builds and caches the list of lexer classes on first call.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTypeError_kwd extends Terminal {
 
  public TTypeError_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  public TTypeError_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:TypeError_kwd";
  }
 
  /**
   * Null until first requested; one array then serves all instances.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Three lexer classes, with KEYWORD and no RESERVED entry.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  /**
   * Static and final, so every token of this kind returns the same factory.
   */
  public static final RTTIManager.Terminalton<TTypeError_kwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TTypeError_kwd> {
 
    @Override
    public TTypeError_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TTypeError_kwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:TypeError_kwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TTypeError_kwd> getTerminalton() {
    return terminalton;
  }
 
}
