/*
 * A lexical token class for the AddMulLeft_NEVER_t terminal, built from parser input or from a
 * lexeme and location, with a Terminalton that creates tokens for reflection. It belongs to no
 * lexer class.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TAddMulLeft_NEVER_t extends Terminal  {

  public TAddMulLeft_NEVER_t(final String s, final VirtualLocation vl, final int startIndex, final int endIndex) { super(s, vl, startIndex, endIndex); }
  public TAddMulLeft_NEVER_t(final StringCatter lexeme, final NLocation location) { super(lexeme, location); }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_NEVER_t"; }

  private static String[] lexerclasses = null;

  public String[] getLexerClasses() {
    // Cached on the first call like the other terminals, but the array is empty, so callers get a
    // zero-length array and never null.
    if (lexerclasses == null)
      lexerclasses = new String[]{
      };
    return lexerclasses;
  }

  // Reflection helper
  public final static RTTIManager.Terminalton<TAddMulLeft_NEVER_t> terminalton = new Terminalton();
  public static final class Terminalton extends RTTIManager.Terminalton<TAddMulLeft_NEVER_t> {
    @Override
    public final TAddMulLeft_NEVER_t construct(final StringCatter lexeme, final NLocation location) { return new TAddMulLeft_NEVER_t(lexeme, location); }
    public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_NEVER_t"; }
  }
  public RTTIManager.Terminalton<TAddMulLeft_NEVER_t> getTerminalton() { return terminalton; }

}
