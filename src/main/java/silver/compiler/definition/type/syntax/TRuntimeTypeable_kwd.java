/*
 * Holds one scanned token of a keyword terminal kind, with its lexeme and location. Two
 * constructors cover the lexer path (virtual location plus start and end index) and the factory
 * path (lexeme plus location); the nested Terminalton's construct uses the factory path. getName
 * and the factory's getName give the same qualified name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRuntimeTypeable_kwd extends Terminal {
 
  public TRuntimeTypeable_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  public TRuntimeTypeable_kwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:RuntimeTypeable_kwd";
  }
 
  /**
   * Lazily filled cache, shared across instances rather than held per token.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Four classes: the Keyword and KEYWORD groups plus RESERVED, with no TYPE entry.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD", "silver:compiler:definition:core:RESERVED"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TRuntimeTypeable_kwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TRuntimeTypeable_kwd> {
 
    @Override
    public TRuntimeTypeable_kwd construct(final StringCatter lexeme, final NLocation location) {
      return new TRuntimeTypeable_kwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:RuntimeTypeable_kwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TRuntimeTypeable_kwd> getTerminalton() {
    return terminalton;
  }
 
}
