/*
 * Terminal token class for Prefix_9_host, built either by the lexer from a lexeme, virtual
 * location and start and end index, or from a lexeme and a Location. One shared Terminalton builds
 * tokens from a lexeme and Location and reports the name, and getTerminalton hands out that
 * instance.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrefix_9_host extends Terminal {
 
  public TPrefix_9_host(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TPrefix_9_host(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:Prefix_9_host"; }

  private static String[] lexerclasses = null;
  /**
   * Allocated on the first call and then reused; it is always empty, so this terminal has no lexer
   * classes.
   */
  public String[] getLexerClasses() { if (lexerclasses == null) lexerclasses = new String[0]; return lexerclasses; }

  public static final RTTIManager.Terminalton<TPrefix_9_host> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TPrefix_9_host> {
    public Terminalton()
    { super(); }

    /**
     * Uses the lexeme-and-Location constructor.
     */
    public TPrefix_9_host construct(final StringCatter lexeme, final NLocation location)
    { return new TPrefix_9_host(lexeme, location); }

    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:Prefix_9_host"; }
  }

  public RTTIManager.Terminalton<TPrefix_9_host> getTerminalton() { return terminalton; }
}
