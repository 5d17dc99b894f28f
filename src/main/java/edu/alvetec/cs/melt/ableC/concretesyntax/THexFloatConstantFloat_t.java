/*
 * Models a token kind as a Terminal subclass that reports a constant name and three lexer class
 * names. It also keeps one static factory for building instances from a StringCatter lexeme and an
 * NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THexFloatConstantFloat_t extends Terminal {
	
 public THexFloatConstantFloat_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public THexFloatConstantFloat_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantFloat_t"; }
 /**
  * The array is allocated on the first getLexerClasses call, and that same instance is returned on
  * every later call.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
return lexerclasses;
 }

 /**
  * There is one factory per class, held statically, and getTerminalton hands this same object out
  * from every instance.
  */
 public static final RTTIManager.Terminalton<THexFloatConstantFloat_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<THexFloatConstantFloat_t> {
  public THexFloatConstantFloat_t construct(StringCatter lexeme, NLocation location) {
   return new THexFloatConstantFloat_t(lexeme, location);
  }
  /**
   * Returns the same string as the outer getName, so the factory and the tokens it builds report
   * one name.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantFloat_t"; }
 }
   
    public RTTIManager.Terminalton<THexFloatConstantFloat_t> getTerminalton() { 
    return terminalton;
 }
}
