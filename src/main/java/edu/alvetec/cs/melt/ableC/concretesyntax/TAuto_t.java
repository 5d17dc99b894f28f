/*
 * Defines a Terminal subclass with a fixed qualified name and five lexer-class names drawn from
 * two colon-separated namespaces. A shared static Terminalton rebuilds instances from a
 * StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAuto_t extends Terminal {
  /**
   * Constructor for raw lexer output. The lexeme, VirtualLocation, and start and end indices go to
   * Terminal unchanged.
   */
  public TAuto_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TAuto_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Auto_t";
  }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Stores the five names in the static field on the first call. All later calls and all
    // instances get that one array, which ends with a Modification entry.
    if (lexerclasses == null)
      lexerclasses = new String[] {
          "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
          "silver:langutil:lsp:Keyword",
          "edu:umn:cs:melt:ableC:concretesyntax:Keyword",
          "edu:umn:cs:melt:ableC:concretesyntax:Reserved",
          "silver:langutil:lsp:Modification"
      };
    return lexerclasses;
  }

  public static final RTTIManager.Terminalton<TAuto_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TAuto_t> {
    /**
     * Delegates to the StringCatter and NLocation constructor and returns a new object on each
     * call.
     */
    public TAuto_t construct(final StringCatter lexeme, final NLocation location) {
      return new TAuto_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Auto_t";
    }
  }

  public RTTIManager.Terminalton<TAuto_t> getTerminalton() {
    return terminalton;
  }
}
