/*
 * A terminal token type that belongs to no lexer class and reports a fixed qualified name; both
 * constructors pass straight to the Terminal superclass, and its static factory uses the second
 * one.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDirectDeclarator_NEVER_t extends Terminal {
  public TDirectDeclarator_NEVER_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDirectDeclarator_NEVER_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_NEVER_t"; }
  private static String[] lexerclasses = null;
  /**
   * With an empty list, the lazily built result is a zero-length array, not null, so callers can
   * iterate it without a null check.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{};
    return lexerclasses;
  }
  /**
   * Created once when the class loads and returned from getTerminalton for every instance.
   */
  public static final RTTIManager.Terminalton<TDirectDeclarator_NEVER_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDirectDeclarator_NEVER_t> {
    @Override public TDirectDeclarator_NEVER_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDirectDeclarator_NEVER_t(lexeme, loc); }
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:DirectDeclarator_NEVER_t"; }
  }
  @Override public RTTIManager.Terminalton<TDirectDeclarator_NEVER_t> getTerminalton() { return terminalton; }
}
