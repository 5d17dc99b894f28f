/*
 * Represents a token kind as a Terminal subclass with a fixed name and three lexer class names.
 * One shared Terminalton constructs instances from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInc_t extends Terminal {
	
 /**
  * Forwards all four arguments to Terminal with no changes.
  */
 public TInc_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public TInc_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Inc_t"; }
 /**
  * Allocated once, on the first getLexerClasses call; after that, callers share this array and
  * must not alter it.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Operator", "edu:umn:cs:melt:ableC:concretesyntax:Operator"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TInc_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TInc_t> {
  /**
   * Creates a new token on every call, using the lexeme and location constructor.
   */
  public TInc_t construct(StringCatter lexeme, NLocation location) {
   return new TInc_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Inc_t"; }
 }
   
    public RTTIManager.Terminalton<TInc_t> getTerminalton() { 
    return terminalton;
 }
}
