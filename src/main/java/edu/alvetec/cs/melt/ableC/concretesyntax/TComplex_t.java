/*
 * Defines the terminal token named Complex_t. Instances come from a scanner match or from a lexeme
 * and a location, and the class keeps one lexer class list and one factory for all of them.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TComplex_t extends Terminal {
  public TComplex_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TComplex_t(common.StringCatter lexeme, NLocation l) {
    super(lexeme, l);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Complex_t";
  }
	
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // The null check makes the four-element array a one-time allocation; every later call, from
    // any instance, returns that very array.
    if(lexerclasses == null) {
      lexerclasses = new String[] {
		"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
		"silver:langutil:lsp:Type", 
		"edu:umn:cs:melt:ableC:concretesyntax:Type",
		"edu:umn:cs:melt:ableC:concretesyntax:Reserved"
		};
    }
    return lexerclasses;
  }
  
	public static final RTTIManager.Terminalton<TComplex_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TComplex_t> {
		public Terminalton(){ super(); }
		public TComplex_t construct(common.StringCatter lexeme, NLocation l) { return new TComplex_t(lexeme, l); }
		
  	public String getName() {
    	return "edu:umn:cs:melt:ableC:concretesyntax:Complex_t";
  	}
	}
	
	/**
	 * Returns the static factory, the same object on every call.
	 */
	public RTTIManager.Terminalton<TComplex_t> getTerminalton(){
		return terminalton;
	}
	
}
