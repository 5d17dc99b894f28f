/*
 * Token class for one terminal kind, storing a lexeme and source location. A static singleton
 * terminalton creates new instances from a lexeme and location, and getTerminalton hands that same
 * singleton back from any instance.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInteger_tkwd extends Terminal {
 
  public TInteger_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  public TInteger_tkwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    // Identical to the string returned by Terminalton.getName, so edit both together.
    return "silver:compiler:definition:type:syntax:Integer_tkwd";
  }
 
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Four lexer classes, with RESERVED alongside TYPE; the array is built on the first call
      // only and shared afterwards.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Type", "silver:compiler:definition:core:TYPE", "silver:compiler:definition:core:RESERVED"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  /**
   * Created when the class initializes, so it exists before any token does.
   */
  public static final RTTIManager.Terminalton<TInteger_tkwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TInteger_tkwd> {
 
    @Override
    public TInteger_tkwd construct(final StringCatter lexeme, final NLocation location) {
      return new TInteger_tkwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:Integer_tkwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TInteger_tkwd> getTerminalton() {
    return terminalton;
  }
 
}
