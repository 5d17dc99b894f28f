/*
 * Defines a token type as a Terminal subclass with a fixed name and three lexer class names. A
 * single static Terminalton builds its instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THexConstant_t extends Terminal {
	
 public THexConstant_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 /**
  * Terminalton.construct calls this constructor, and both arguments go straight to Terminal.
  */
 public THexConstant_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t"; }
 /**
  * Null until getLexerClasses first runs; from then on, every call returns this one array.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<THexConstant_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<THexConstant_t> {
  /**
   * Returns a new token on each call; only the factory object itself is shared.
   */
  public THexConstant_t construct(StringCatter lexeme, NLocation location) {
   return new THexConstant_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstant_t"; }
 }
   
    public RTTIManager.Terminalton<THexConstant_t> getTerminalton() { 
    return terminalton;
 }
}
