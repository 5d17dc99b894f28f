/*
 * Represents a token kind as a Terminal subclass tagged with a fixed name and three lexer class
 * names. A single static Terminalton builds instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIdentifier_t extends Terminal {
	
 public TIdentifier_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 /**
  * Both arguments pass straight to Terminal; Terminalton.construct relies on this constructor.
  */
 public TIdentifier_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Identifier_t"; }
 /**
  * Built on the first getLexerClasses call and shared afterwards; the name list here differs from
  * the numeric-literal tokens.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "edu:umn:cs:melt:ableC:concretesyntax:Identifier", "edu:umn:cs:melt:ableC:concretesyntax:Scoped"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TIdentifier_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TIdentifier_t> {
  /**
   * Every call yields a new token, while the factory itself stays one static object.
   */
  public TIdentifier_t construct(StringCatter lexeme, NLocation location) {
   return new TIdentifier_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Identifier_t"; }
 }
   
    public RTTIManager.Terminalton<TIdentifier_t> getTerminalton() { 
    return terminalton;
 }
}
