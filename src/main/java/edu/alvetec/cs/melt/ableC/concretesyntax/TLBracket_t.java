/*
 * Defines a token kind as a Terminal subclass with a fixed name and no lexer classes. A static
 * Terminalton builds its instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLBracket_t extends Terminal {
	
 public TLBracket_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public TLBracket_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"; }
 /**
  * Set on the first call to a zero-length array, not null, so callers can iterate it without a
  * null check.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TLBracket_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TLBracket_t> {
  /**
   * Returns a new token on every call, built through the two-argument constructor.
   */
  public TLBracket_t construct(StringCatter lexeme, NLocation location) {
   return new TLBracket_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"; }
 }
   
    public RTTIManager.Terminalton<TLBracket_t> getTerminalton() { 
    return terminalton;
 }
}
