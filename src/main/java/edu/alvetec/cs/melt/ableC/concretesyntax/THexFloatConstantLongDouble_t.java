/*
 * Describes a token kind as a Terminal subclass whose name and three lexer class names are
 * constants. A shared Terminalton creates instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class THexFloatConstantLongDouble_t extends Terminal {
	
 /**
  * Used when the token comes with a virtual location and a start and end index; all four values
  * are forwarded to Terminal.
  */
 public THexFloatConstantLongDouble_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public THexFloatConstantLongDouble_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantLongDouble_t"; }
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  // Only the first call allocates the array; the three entries keep the order written here,
  // starting with the AbleC class.
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Number", "edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<THexFloatConstantLongDouble_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<THexFloatConstantLongDouble_t> {
  /**
   * Uses the StringCatter and NLocation constructor, so tokens built this way skip the index-based
   * constructor.
   */
  public THexFloatConstantLongDouble_t construct(StringCatter lexeme, NLocation location) {
   return new THexFloatConstantLongDouble_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:HexFloatConstantLongDouble_t"; }
 }
   
    /**
     * Gives every instance the same static factory, whichever token it is called on.
     */
    public RTTIManager.Terminalton<THexFloatConstantLongDouble_t> getTerminalton() { 
    return terminalton;
 }
}
