/*
 * Token class for a single terminal kind that pairs a lexeme with where it was found.
 * getLexerClasses builds its class list on first use and caches it statically, and the nested
 * Terminalton singleton constructs fresh tokens from a lexeme and location for callers that hold
 * only the factory.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TString_tkwd extends Terminal {
 
  public TString_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  /**
   * Factory path: Terminalton.construct calls this, passing its arguments unchanged.
   */
  public TString_tkwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:String_tkwd";
  }
 
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Four lexer classes, among them Type, TYPE and RESERVED; allocated only while the field is
      // still null.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Type", "silver:compiler:definition:core:TYPE", "silver:compiler:definition:core:RESERVED"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TString_tkwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TString_tkwd> {
 
    @Override
    public TString_tkwd construct(final StringCatter lexeme, final NLocation location) {
      return new TString_tkwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:String_tkwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TString_tkwd> getTerminalton() {
    return terminalton;
  }
 
}
