/*
 * Models a token kind as a Terminal subclass that reports a constant name and four lexer class
 * names. A single static factory builds instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TImagin_t extends Terminal {
	
 public TImagin_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 /**
  * Used by Terminalton.construct; the lexeme and the location go directly to Terminal.
  */
 public TImagin_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Imagin_t"; }
 /**
  * The first getLexerClasses call creates this four-entry array, and the same instance is returned
  * to every later caller.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Type", "edu:umn:cs:melt:ableC:concretesyntax:Type", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TImagin_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TImagin_t> {
  public TImagin_t construct(StringCatter lexeme, NLocation location) {
   return new TImagin_t(lexeme, location);
  }
  /**
   * Matches the outer getName string, so the factory and its tokens carry one name.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Imagin_t"; }
 }
   
    public RTTIManager.Terminalton<TImagin_t> getTerminalton() { 
    return terminalton;
 }
}
