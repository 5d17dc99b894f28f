/*
 * Terminal token class for Prefix_12_refcount, built either by the lexer from a lexeme, virtual
 * location and start and end index, or from a lexeme and a Location. A single shared Terminalton
 * constructs tokens from a lexeme and Location and reports the terminal's name, and getTerminalton
 * returns that instance.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrefix_12_refcount extends Terminal {
 
  public TPrefix_12_refcount(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TPrefix_12_refcount(final StringCatter lexeme, final NLocation location) {
    super(lexeme, location);
  }

  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:Prefix_12_refcount"; }

  private static String[] lexerclasses = null;
  /**
   * Created on the first call and reused after; the array is always empty, so this terminal
   * belongs to no lexer class.
   */
  public String[] getLexerClasses() { if (lexerclasses == null) lexerclasses = new String[0]; return lexerclasses; }

  public static final RTTIManager.Terminalton<TPrefix_12_refcount> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TPrefix_12_refcount> {
    public Terminalton()
    { super(); }

    /**
     * Uses the lexeme-and-Location constructor.
     */
    public TPrefix_12_refcount construct(final StringCatter lexeme, final NLocation location)
    { return new TPrefix_12_refcount(lexeme, location); }

    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:Prefix_12_refcount"; }
  }

  public RTTIManager.Terminalton<TPrefix_12_refcount> getTerminalton() { return terminalton; }
}
