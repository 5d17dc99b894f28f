/*
 * Defines a token type as a Terminal subclass with a constant name and four lexer class names. A
 * shared static Terminalton creates its instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIf_t extends Terminal {
	
 /**
  * Passes the lexeme, the virtual location and the start and end indices unchanged to Terminal.
  */
 public TIf_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public TIf_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:If_t"; }
 /**
  * Null until the first getLexerClasses call, which stores a four-entry array that later calls
  * return as is.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TIf_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TIf_t> {
  /**
   * Builds a new token through the two-argument constructor.
   */
  public TIf_t construct(StringCatter lexeme, NLocation location) {
   return new TIf_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:If_t"; }
 }
   
    public RTTIManager.Terminalton<TIf_t> getTerminalton() { 
    return terminalton;
 }
}
