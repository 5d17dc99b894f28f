/*
 * Holds a token kind as a Terminal subclass with a constant name and three lexer class names. A
 * static Terminalton is available to construct instances from a StringCatter lexeme and an
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THexFloatConstant_t extends Terminal {
	
 /**
  * Forwards the lexeme, the virtual location and both indices to Terminal without changing them.
  */
 public THexFloatConstant_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public THexFloatConstant_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t"; }
 /**
  * Lazily filled on the first getLexerClasses call; every later call returns this same array, so
  * it must not be modified.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<THexFloatConstant_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<THexFloatConstant_t> {
  /**
   * Creates a fresh token from the lexeme and location by way of the two-argument constructor.
   */
  public THexFloatConstant_t construct(StringCatter lexeme, NLocation location) {
   return new THexFloatConstant_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstant_t"; }
 }
   
    public RTTIManager.Terminalton<THexFloatConstant_t> getTerminalton() { 
    return terminalton;
 }
}
