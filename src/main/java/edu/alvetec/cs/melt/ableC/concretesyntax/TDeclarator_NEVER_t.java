/*
 * A terminal token type with a fixed qualified name and no lexer classes; instances come from
 * either constructor, and one static factory creates them from a StringCatter and NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDeclarator_NEVER_t extends Terminal {
  public TDeclarator_NEVER_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) { super(lexeme, vl, index, endIndex); }
  public TDeclarator_NEVER_t(final common.StringCatter lexeme, final NLocation loc) { super(lexeme, loc); }
  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Declarator_NEVER_t"; }
  private static String[] lexerclasses = null;
  @Override public String[] getLexerClasses() {
    // The lexer class list is empty here, so the first call stores a zero-length array that every
    // later call and every instance then reuses.
    if(lexerclasses == null)
      lexerclasses = new String[]{};
    return lexerclasses;
  }
  public static final RTTIManager.Terminalton<TDeclarator_NEVER_t> terminalton = new Terminalton();
  public final static class Terminalton extends RTTIManager.Terminalton<TDeclarator_NEVER_t> {
    @Override public TDeclarator_NEVER_t construct(final common.StringCatter lexeme, final NLocation loc) { return new TDeclarator_NEVER_t(lexeme, loc); }
    /**
     * Returns the same string as the outer getName, so the factory and its tokens agree on the
     * name.
     */
    @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Declarator_NEVER_t"; }
  }
  @Override public RTTIManager.Terminalton<TDeclarator_NEVER_t> getTerminalton() { return terminalton; }
}
