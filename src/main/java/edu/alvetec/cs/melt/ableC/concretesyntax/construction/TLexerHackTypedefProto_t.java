/*
 * A terminal token type that belongs to no lexer class. It wraps a lexeme with its location,
 * reports its grammar name, and shares one Terminalton so runtime code can construct it from a
 * lexeme and a location.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.construction;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLexerHackTypedefProto_t extends Terminal {
  /**
   * Scanner-side constructor, taking a virtual location plus start and end character offsets.
   */
  public TLexerHackTypedefProto_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLexerHackTypedefProto_t(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:construction:LexerHackTypedefProto_t";
  }

  private static String[] lexerclasses = null;

  /**
   * Lazily builds an empty array and caches it, so every call returns the same zero-length
   * instance.
   */
  public String[] getLexerClasses() {
    if (lexerclasses == null)
      lexerclasses = new String[] {};
    return lexerclasses;
  }

  /**
   * Shared factory instance that getTerminalton returns for every TLexerHackTypedefProto_t.
   */
  public static final RTTIManager.Terminalton<TLexerHackTypedefProto_t> terminalton = new Terminalton();

  public final static class Terminalton extends RTTIManager.Terminalton<TLexerHackTypedefProto_t> {
    /**
     * Builds a token from a string lexeme and a finished location, the form used when terminals
     * are reconstructed at run time.
     */
    public TLexerHackTypedefProto_t construct(final StringCatter lexeme, final NLocation location) {
      return new TLexerHackTypedefProto_t(lexeme, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:construction:LexerHackTypedefProto_t";
    }
  }

  public RTTIManager.Terminalton<TLexerHackTypedefProto_t> getTerminalton() {
    return terminalton;
  }
}
