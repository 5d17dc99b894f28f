/*
 * A terminal token type whose instances are built from a lexeme and location, report one fixed
 * qualified name, and belong to three lexer classes; a shared factory rebuilds them from a
 * StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDec_t extends Terminal {
  public TDec_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDec_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Dec_t"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // The array is created only on the first call and the same one is returned afterwards, so all
    // instances share it and callers must not modify it.
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDec_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDec_t> {
    @Override public TDec_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDec_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Dec_t"; }
  }
  @Override public RTTIManager.Terminalton<TDec_t> getTerminalton() { return terminalton; }
}
