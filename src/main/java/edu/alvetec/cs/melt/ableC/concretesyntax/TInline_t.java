/*
 * Describes a token type as a Terminal subclass with a constant name and five lexer class names. A
 * static Terminalton builds instances of it from a StringCatter lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TInline_t extends Terminal {
	
 /**
  * The lexeme, the virtual location and both indices pass unchanged to Terminal.
  */
 public TInline_t(String lexeme, VirtualLocation vl, int index, int endIndex)
 { super(lexeme, vl, index, endIndex); }
 
 public TInline_t(StringCatter lexeme, NLocation loc) {
  super(lexeme, loc);
 }
	 
 public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Inline_t"; }
 /**
  * Stays null until the first getLexerClasses call stores a five-entry array; that same array is
  * returned from then on.
  */
 private static String[] lexerclasses = null;
 public String[] getLexerClasses() {
  if(lexerclasses == null)
   lexerclasses = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Reserved", "silver:langutil:lsp:Modification"};
return lexerclasses;
 }

 public static final RTTIManager.Terminalton<TInline_t> terminalton = 
                           new Terminalton();

 public static final class Terminalton 
       extends RTTIManager.Terminalton<TInline_t> {
  /**
   * Builds a new token through the two-argument constructor; only the factory is shared.
   */
  public TInline_t construct(StringCatter lexeme, NLocation location) {
   return new TInline_t(lexeme, location);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:Inline_t"; }
 }
   
    public RTTIManager.Terminalton<TInline_t> getTerminalton() { 
    return terminalton;
 }
}
