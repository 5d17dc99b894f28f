/*
 * Defines the terminal token named Comma_t, built from a scanner match or from a lexeme and a
 * location, with a cached lexer class list and a shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TComma_t extends Terminal {
  public TComma_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TComma_t(common.StringCatter lexeme, NLocation l) {
    super(lexeme, l);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Comma_t";
  }
	
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // This list has no entries, so after the first call the method returns a zero-length array,
    // not null, and a caller looping over it does nothing.
    if(lexerclasses == null) {
      lexerclasses = new String[] {
		};
    }
    return lexerclasses;
  }
  
	public static final RTTIManager.Terminalton<TComma_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TComma_t> {
		public Terminalton(){ super(); }
		/**
		 * Wraps the lexeme-and-location constructor.
		 */
		public TComma_t construct(common.StringCatter lexeme, NLocation l) { return new TComma_t(lexeme, l); }
		
  	public String getName() {
    	return "edu:umn:cs:melt:ableC:concretesyntax:Comma_t";
  	}
	}
	
	public RTTIManager.Terminalton<TComma_t> getTerminalton(){
		return terminalton;
	}
	
}
