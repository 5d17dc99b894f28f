/*
 * Declares an ableC concrete-syntax terminal that reports no lexer classes at all. Apart from
 * that, it has the same shape as its siblings: lexeme and location in Terminal, a fixed qualified
 * name, and a static Terminalton that builds instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNames_NEVER_t extends Terminal {

  public TNames_NEVER_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TNames_NEVER_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // An empty array rather than null, so callers iterating it see zero entries; after the first
    // call the same zero-length array is returned.
    if(lexerclasses == null)
      lexerclasses = new String[] {};
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TNames_NEVER_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TNames_NEVER_t> {
    @Override
    public TNames_NEVER_t construct(final StringCatter lexeme, final NLocation vl) {
      // Uses the StringCatter/NLocation constructor, like every construct method here.
      return new TNames_NEVER_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Names_NEVER_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TNames_NEVER_t> getTerminalton() { return terminalton; }

}
