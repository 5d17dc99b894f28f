/*
 * Represents a token kind as a Terminal subclass with a constant name and an empty list of lexer
 * classes. One shared factory creates instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLCurly_t extends Terminal {
	
 public TLCurly_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public TLCurly_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"; }
 /**
  * After the first getLexerClasses call this holds an empty array, which is returned to every
  * caller.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TLCurly_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TLCurly_t> {
  /**
   * Builds a fresh token from the lexeme and location via the two-argument constructor.
   */
  public TLCurly_t construct(StringCatter lexeme, NLocation location) {
   return new TLCurly_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"; }
 }
   
    public RTTIManager.Terminalton<TLCurly_t> getTerminalton() { 
    return terminalton;
 }
}
