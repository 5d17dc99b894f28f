/*
 * Token class for one terminal kind, pairing a lexeme with its location. The two constructors
 * serve the lexer (virtual location and index range) and the factory (lexeme and location); the
 * static Terminalton's construct uses the latter, and getTerminalton returns that one shared
 * factory. getName and the factory's getName give the same qualified name.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TUniqueDecorated_tkwd extends Terminal {
 
  public TUniqueDecorated_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  public TUniqueDecorated_tkwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:UniqueDecorated_tkwd";
  }
 
  /**
   * Cached lexer-class list, shared by all instances and built on demand.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Four entries including RESERVED; later calls return the same array object.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Type", "silver:compiler:definition:core:TYPE", "silver:compiler:definition:core:RESERVED"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TUniqueDecorated_tkwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TUniqueDecorated_tkwd> {
 
    @Override
    public TUniqueDecorated_tkwd construct(final StringCatter lexeme, final NLocation location) {
      return new TUniqueDecorated_tkwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:UniqueDecorated_tkwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TUniqueDecorated_tkwd> getTerminalton() {
    return terminalton;
  }
 
}
