/*
 * Represents a single token kind as a Terminal subclass that carries a fixed name and a fixed list
 * of lexer class names. It also exposes one shared Terminalton, which builds token objects from a
 * StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THexConstantU_t extends Terminal {
	
 /**
  * Passes the lexeme, the virtual location and the start and end indices to Terminal unchanged.
  */
 public THexConstantU_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public THexConstantU_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"; }
 /**
  * Stays null until the first getLexerClasses call and is reused after that, so callers must not
  * change its contents.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<THexConstantU_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<THexConstantU_t> {
  public THexConstantU_t construct(StringCatter lexeme, NLocation location) {
   return new THexConstantU_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexConstantU_t"; }
 }
   
    public RTTIManager.Terminalton<THexConstantU_t> getTerminalton() { 
    return terminalton;
 }
}
