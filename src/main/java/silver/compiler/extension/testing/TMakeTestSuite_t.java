/*
 * Token class for the MakeTestSuite_t terminal. Instances come either from a raw lexeme with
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
 * Represents the concrete terminal 'silver:compiler:extension:testing:MakeTestSuite_t'.
 */
public class TMakeTestSuite_t extends Terminal {
  /**
   * Hands the String lexeme, the VirtualLocation and the start and end indices to Terminal
   * unchanged.
   */
  public TMakeTestSuite_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  /**
   * This is the variant Terminalton.construct calls, where the position is already an NLocation.
   */
  public TMakeTestSuite_t(final common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:testing:MakeTestSuite_t";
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

  public static final RTTIManager.Terminalton<TMakeTestSuite_t> terminalton = new TMakeTestSuite_t.Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TMakeTestSuite_t> {
      @Override
      public TMakeTestSuite_t construct(final common.StringCatter lexeme, final NLocation location) {
          return new TMakeTestSuite_t(lexeme, location);
      }
      /**
       * Returns the same literal as the outer getName, so the two must be changed together.
       */
      public String getName() {
          return "silver:compiler:extension:testing:MakeTestSuite_t";
      }
  }
  public RTTIManager.Terminalton<TMakeTestSuite_t> getTerminalton() {
    return terminalton;
  }
}
