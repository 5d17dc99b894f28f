/*
 * Holds one token as a Terminal with a fixed name, a shared factory, and an empty lexer-class
 * list. Instances are built from either scanner positions or a StringCatter with an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THash_t extends Terminal {

  public THash_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  public THash_t(StringCatter lexeme, NLocation location) {
    super(lexeme, location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t";
  }

  private static String[] lexerclasses = null;

  /**
   * Returns a zero-length array, never null once the first call has run, so loops over the result
   * run zero times.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null)
      lexerclasses = new String[] {};
    return lexerclasses;
  }

  /**
   * Created at class load and shared by all instances.
   */
  public static final RTTIManager.Terminalton<THash_t> terminalton = new Terminalton();

  public static final class Terminalton extends RTTIManager.Terminalton<THash_t> {
    public THash_t construct(StringCatter lexeme, NLocation location) {
      return new THash_t(lexeme, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Hash_t";
    }
  }

  /**
   * Returns the static factory, which is the same object for every instance.
   */
  public RTTIManager.Terminalton<THash_t> getTerminalton() {
    return terminalton;
  }

}
