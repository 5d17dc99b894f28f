/*
 * Defines the terminal token named Colon_t, which has two constructors. All instances share static
 * state: a cached lexer class list and a factory object.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TColon_t extends Terminal {
  public TColon_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TColon_t(common.StringCatter lexeme, NLocation l) {
    super(lexeme, l);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Colon_t";
  }
	
  private static String[] lexerclasses = null;
  /**
   * Gives three names in a fixed order. The array is created once, on first use, and the cached
   * reference is returned unchanged after that.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] {
		"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
		"silver:langutil:lsp:Operator",
		"edu:umn:cs:melt:ableC:concretesyntax:Operator"
		};
    }
    return lexerclasses;
  }
  
	public static final RTTIManager.Terminalton<TColon_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TColon_t> {
		public Terminalton(){ super(); }
		public TColon_t construct(common.StringCatter lexeme, NLocation l) { return new TColon_t(lexeme, l); }
		
  	/**
  	 * Returns the same string as the token's own getName, so the factory and its tokens report one
  	 * name.
  	 */
  	public String getName() {
    	return "edu:umn:cs:melt:ableC:concretesyntax:Colon_t";
  	}
	}
	
	public RTTIManager.Terminalton<TColon_t> getTerminalton(){
		return terminalton;
	}
	
}
