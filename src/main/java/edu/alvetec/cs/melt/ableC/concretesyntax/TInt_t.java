/*
 * Holds a token kind as a Terminal subclass whose name and four lexer class names are fixed. A
 * shared Terminalton constructs instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInt_t extends Terminal {
	
 public TInt_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 /**
  * Terminalton.construct calls this constructor, and both values go straight to Terminal.
  */
 public TInt_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Int_t"; }
 /**
  * The first getLexerClasses call fills this with four names in the order listed, and later calls
  * return the same array.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Type", "edu:umn:cs:melt:ableC:concretesyntax:Type", "edu:umn:cs:melt:ableC:concretesyntax:Reserved"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TInt_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TInt_t> {
  public TInt_t construct(StringCatter lexeme, NLocation location) {
   return new TInt_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Int_t"; }
 }
   
    public RTTIManager.Terminalton<TInt_t> getTerminalton() { 
    return terminalton;
 }
}
