/*
 * Models a token kind as a Terminal subclass that reports a fixed name and no lexer class names. A
 * static Terminalton builds instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLParen_t extends Terminal {
	
 public TLParen_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public TLParen_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:LParen_t"; }
 /**
  * The first call stores a zero-length array here, so getLexerClasses never returns null.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TLParen_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TLParen_t> {
  public TLParen_t construct(StringCatter lexeme, NLocation location) {
   return new TLParen_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:LParen_t"; }
 }
   
    /**
     * Every instance returns the same static factory.
     */
    public RTTIManager.Terminalton<TLParen_t> getTerminalton() { 
    return terminalton;
 }
}
