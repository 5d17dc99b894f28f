/*
 * A terminal token type that reports one fixed qualified name, sits in four lexer classes
 * including keyword and reserved groups, and has a single static factory for rebuilding instances.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEnum_t extends Terminal {
  public TEnum_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TEnum_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Enum_t"; }
  private static String[] lexerclasses = null;
  /**
   * Allocates the array only while lexerclasses is null, so the list is built once and then shared
   * by every instance.
   */
  @Override public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TEnum_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TEnum_t> {
    @Override public TEnum_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TEnum_t(lexeme, loc); }
    /**
     * Must match the outer getName string exactly, or the factory and its tokens would disagree on
     * the name.
     */
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Enum_t"; }
  }
  @Override public RTTIManager.Terminalton<TEnum_t> getTerminalton() { return terminalton; }
}
