/*
 * Models a token of one terminal kind, holding its lexeme and location. Instances are built either
 * by the constructor taking a virtual location and index range, or through the static terminalton,
 * whose construct method takes a lexeme and location; both report the same name from getName.
 */
package silver.compiler.definition.type.syntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInhSet_tkwd extends Terminal {
 
  public TInhSet_tkwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
 
  public TInhSet_tkwd(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }
 
  @Override
  public String getName() {
    return "silver:compiler:definition:type:syntax:InhSet_tkwd";
  }
 
  /**
   * Static cache shared by every instance; stays null until getLexerClasses first runs.
   */
  private static String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      // Three lexer classes, built once; each later call returns the same array object.
      lexerclasses = new String[] {"silver:compiler:definition:core:Silver", "silver:langutil:lsp:Type", "silver:compiler:definition:core:TYPE"}; /* Lexer Class Names */
    }
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TInhSet_tkwd> terminalton = new Terminalton();
 
  public static final class  Terminalton extends RTTIManager.Terminalton<TInhSet_tkwd> {
 
    @Override
    public TInhSet_tkwd construct(final StringCatter lexeme, final NLocation location) {
      return new TInhSet_tkwd(lexeme, location);
    }
 
    @Override
    public String getName() {
      return "silver:compiler:definition:type:syntax:InhSet_tkwd";
    }
 
  }
 
  @Override
  public RTTIManager.Terminalton<TInhSet_tkwd> getTerminalton() {
    return terminalton;
  }
 
}
