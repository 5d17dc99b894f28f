/*
 * Token class for the EqualityTest_t terminal. Instances come either from a raw lexeme with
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
 * Represents the concrete terminal 'silver:compiler:extension:testing:EqualityTest_t'.
 */
public class TEqualityTest_t extends Terminal {
  /**
   * Hands the String lexeme, the VirtualLocation and the start and end indices to Terminal
   * unchanged.
   */
  public TEqualityTest_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  /**
   * This is the variant Terminalton.construct calls, where the position is already an NLocation.
   */
  public TEqualityTest_t(final common.StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "silver:compiler:extension:testing:EqualityTest_t";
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

  public static final RTTIManager.Terminalton<TEqualityTest_t> terminalton = new TEqualityTest_t.Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TEqualityTest_t> {
      @Override
      public TEqualityTest_t construct(final common.StringCatter lexeme, final NLocation location) {
          return new TEqualityTest_t(lexeme, location);
      }
      /**
       * Returns the same literal as the outer getName, so the two must be changed together.
       */
      public String getName() {
          return "silver:compiler:extension:testing:EqualityTest_t";
      }
  }
  public RTTIManager.Terminalton<TEqualityTest_t> getTerminalton() {
    return terminalton;
  }
}
