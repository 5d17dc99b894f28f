/*
 * Token class for the WrongFlowCode_kwd keyword terminal. Instances come either from a raw lexeme
 * with scanner position data, or from the shared Terminalton given a StringCatter and an
 * NLocation. Every instance reports the same qualified name and the same three lexer classes.
 */
package silver.compiler.extension.testing;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

/**
 * Represents the class for the 'silver:compiler:extension:testing:WrongFlowCode_kwd' keyword.
 */
public class TWrongFlowCode_kwd extends Terminal {
  /**
   * Hands the String lexeme, the VirtualLocation and the start and end indices to Terminal
   * unchanged.
   */
  public TWrongFlowCode_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  /**
   * This is the variant Terminalton.construct calls, where the position is already an NLocation.
   */
  public TWrongFlowCode_kwd(final common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:testing:WrongFlowCode_kwd";
  }

  /**
   * Stays null until the first getLexerClasses call fills it, after which every instance of this
   * class gets this same array object, not a copy.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" };

    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TWrongFlowCode_kwd> terminalton = new TWrongFlowCode_kwd.Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TWrongFlowCode_kwd> {
      @Override
      public TWrongFlowCode_kwd construct(final common.StringCatter lexeme, final NLocation location) {
          return new TWrongFlowCode_kwd(lexeme, location);
      }
      /**
       * Returns the same literal as the outer getName, so the two must be changed together.
       */
      public String getName() {
          return "silver:compiler:extension:testing:WrongFlowCode_kwd";
      }
  }
  public RTTIManager.Terminalton<TWrongFlowCode_kwd> getTerminalton() {
    return terminalton;
  }
}
