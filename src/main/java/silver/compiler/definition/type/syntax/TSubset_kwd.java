/*
 * Represents a keyword token with its lexeme and location. The nested Terminalton is the single
 * static factory for this kind: construct wraps a lexeme and location in a new token, and
 * getTerminalton returns that factory from any token so callers can build more of the same kind.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSubset_kwd extends Terminal {
 
  public TSubset_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  public TSubset_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    // Matches the factory's getName string; both name the same terminal.
    return "silver:compiler:definition:type:syntax:Subset_kwd";
  }
 
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Three classes, the Keyword and KEYWORD groups with no RESERVED entry; cached after the
      // first call.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TSubset_kwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TSubset_kwd> {
 
    @Override
    public TSubset_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TSubset_kwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:Subset_kwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TSubset_kwd> getTerminalton() {
    return terminalton;
  }
 
}
