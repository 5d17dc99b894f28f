/*
 * A lexical token class for the AddAssign_t terminal, built either from the parser's string,
 * virtual location and start/end indexes, or from a lexeme and location. Its four lexer class
 * names are built on the first call to getLexerClasses and cached in a static field shared by all
 * tokens. The nested Terminalton creates tokens from a lexeme and location for reflection.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAddAssign_t extends Terminal  {

  public TAddAssign_t(final String s, final VirtualLocation vl, final int startIndex, final int endIndex) { super(s, vl, startIndex, endIndex); }
  public TAddAssign_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:AddAssign_t"; }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // A null check stands in for eager initialization, so the array is created once and later
    // calls return that same array.
    if (lexerclasses == null)
      lexerclasses = new String[]{
        "edu:umn:cs:melt:ableC:concretesyntax:AbleC",
        "silver:langutil:lsp:Operator",
        "edu:umn:cs:melt:ableC:concretesyntax:Operator",
        "edu:umn:cs:melt:ableC:concretesyntax:Assignment"
      };
    return lexerclasses;
  }

  // Reflection helper
  public final static RTTIManager.Terminalton<TAddAssign_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TAddAssign_t> {
    @Override
    public final TAddAssign_t construct(final StringCatter lexeme, final NLocation location) { return new TAddAssign_t(lexeme, location); }
    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:AddAssign_t"; }
  }
  public RTTIManager.Terminalton<TAddAssign_t> getTerminalton() { return terminalton; }

}
