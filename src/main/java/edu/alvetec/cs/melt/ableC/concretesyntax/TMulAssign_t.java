/*
 * Defines an ableC concrete-syntax terminal counted among the Operator and Assignment lexer
 * classes. Instances keep their lexeme and location in Terminal, report a fixed qualified name,
 * and share a Terminalton that creates new instances from a StringCatter and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMulAssign_t extends Terminal {

  /**
   * Forwards a String lexeme, VirtualLocation and the index and endIndex bounds to Terminal
   * without change.
   */
  public TMulAssign_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
    super(lexeme, vl, index, endIndex);
  }

  public TMulAssign_t(final StringCatter lexeme, final NLocation vl) {
    super(lexeme, vl);
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:MulAssign_t";
  }

  static private String[] lexerclasses = null;

  @Override
  public String[] getLexerClasses() {
    // Same four names as the other Assignment terminals here; built on the first call while the
    // field is null, then reused by every instance.
    if(lexerclasses == null)
      lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC" , "silver:langutil:lsp:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Operator" , "edu:umn:cs:melt:ableC:concretesyntax:Assignment" , };
    return lexerclasses;
  }

  public final static RTTIManager.Terminalton<TMulAssign_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<TMulAssign_t> {
    @Override
    public TMulAssign_t construct(final StringCatter lexeme, final NLocation vl) {
      return new TMulAssign_t(lexeme, vl);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:MulAssign_t";
    }
  }

  @Override
  public RTTIManager.Terminalton<TMulAssign_t> getTerminalton() { return terminalton; }

}
