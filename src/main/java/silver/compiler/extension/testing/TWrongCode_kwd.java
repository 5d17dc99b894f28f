/*
 * Token class for the WrongCode_kwd keyword terminal. Instances come either from a raw lexeme with
 * scanner position data, or from the shared Terminalton given a StringCatter and an NLocation.
 * Every instance reports the same qualified name and the same three lexer classes.
 */
package silver.compiler.extension.testing;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Represents the class for the 'silver:compiler:extension:testing:WrongCode_kwd' keyword.
 */
public class TWrongCode_kwd extends Terminal {
  /**
   * Hands the String lexeme, the VirtualLocation and the start and end indices to Terminal
   * unchanged.
   */
  public TWrongCode_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  /**
   * This is the variant Terminalton.construct calls, where the position is already an NLocation.
   */
  public TWrongCode_kwd(final common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:testing:WrongCode_kwd";
  }

  /**
   * Stays null until the first getLexerClasses call fills it, after which every instance gets this
   * same array object, not a copy.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" };

    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TWrongCode_kwd> terminalton = new TWrongCode_kwd.Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TWrongCode_kwd> {
      @Override
      public TWrongCode_kwd construct(final common.StringCatter lexeme, final NLocation location) {
          return new TWrongCode_kwd(lexeme, location);
      }
      /**
       * Returns the same literal as the outer getName, so the two must be changed together.
       */
      public String getName() {
          return "silver:compiler:extension:testing:WrongCode_kwd";
      }
  }
  public RTTIManager.Terminalton<TWrongCode_kwd> getTerminalton() {
    return terminalton;
  }
}
