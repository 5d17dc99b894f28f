/*
 * Token type for one terminal kind, carrying its lexeme and location. Instances arise from either
 * constructor, and every instance shares two static pieces of state: the lazily built lexer-class
 * array and the terminalton factory, which makes new tokens from a lexeme and location.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TTerminalId_tkwd extends Terminal {
 
  /**
   * Lexer path: lexeme text plus a virtual location and start and end index, all handed to
   * Terminal unchanged.
   */
  public TTerminalId_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  public TTerminalId_tkwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:TerminalId_tkwd";
  }
 
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Four entries, Type, TYPE and RESERVED among them; reused on every later call.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Type", "silver:compiler:definition:core:TYPE", "silver:compiler:definition:core:RESERVED"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TTerminalId_tkwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TTerminalId_tkwd> {
 
    @Override
    public TTerminalId_tkwd construct(final StringCatter lexeme, final NLocation location) {
      return new TTerminalId_tkwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:TerminalId_tkwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TTerminalId_tkwd> getTerminalton() {
    return terminalton;
  }
 
}
