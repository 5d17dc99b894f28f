/*
 * Token type for one lexeme class of the concrete syntax. Each instance carries its lexeme and
 * location and reports a fixed grammar name and lexer-class list, and its Terminalton lets the
 * runtime rebuild a token from a lexeme and an NLocation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDecConstantULL_t extends Terminal {
  public TDecConstantULL_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TDecConstantULL_t(common.StringCatter lexeme, NLocation l) {
    super(lexeme, l);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:DecConstantULL_t";
  }
	
  /**
   * Built on the first call and kept in the static field, so every token of this type returns the
   * same array; changing its elements changes them for all tokens.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] {
		"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
		"silver:langutil:lsp:Number",
		"edu:umn:cs:melt:ableC:concretesyntax:NumericLiteral"
		};
    }
    return lexerclasses;
  }
  
	public static final RTTIManager.Terminalton<TDecConstantULL_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TDecConstantULL_t> {
		public Terminalton(){ super(); }
		/**
		 * Uses the StringCatter and NLocation constructor, not the one taking a VirtualLocation
		 * and indices.
		 */
		public TDecConstantULL_t construct(common.StringCatter lexeme, NLocation l) { return new TDecConstantULL_t(lexeme, l); }
		
  	public String getName() {
    	return "edu:umn:cs:melt:ableC:concretesyntax:DecConstantULL_t";
  	}
	}
	
	public RTTIManager.Terminalton<TDecConstantULL_t> getTerminalton(){
		return terminalton;
	}
	
}
