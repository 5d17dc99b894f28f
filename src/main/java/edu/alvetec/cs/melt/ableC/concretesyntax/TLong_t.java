/*
 * Provides an ableC concrete-syntax terminal classed both as a Type and as Reserved. Terminal
 * holds its lexeme and location, it reports a fixed qualified name, and a shared Terminalton
 * constructs new instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLong_t extends Terminal {

  /**
   * Passes the lexeme, the VirtualLocation and the index and endIndex bounds straight to Terminal.
   */
  public TLong_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TLong_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Long_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Four names, ending with Reserved; the static field caches them after the first call, so all
    // instances share one array.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Type" , "edu:umn:cs:melt:ableC:concretesyntax:Type" , "edu:umn:cs:melt:ableC:concretesyntax:Reserved" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TLong_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TLong_t> {
    @Override
    public TLong_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TLong_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:Long_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TLong_t> getTerminalton() { return terminalton; }

}
