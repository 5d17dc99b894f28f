/*
 * Defines the terminal token named Const_t, which can be created from a scanner match or from a
 * lexeme and a location. It reports its name, a cached list of lexer classes and a shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TConst_t extends Terminal {
  public TConst_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TConst_t(common.StringCatter lexeme, NLocation l) {
    super(lexeme, l);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:Const_t";
  }
	
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
    // Builds the five-name list once, on the first call; after that the same array object is
    // returned to every caller.
    if(lexerclasses == null) {
      lexerclasses = new String[] {
		"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
		"silver:langutil:lsp:Keyword",
		"edu:umn:cs:melt:ableC:concretesyntax:Keyword",
		"edu:umn:cs:melt:ableC:concretesyntax:Reserved",
		"silver:langutil:lsp:Modification"
		};
    }
    return lexerclasses;
  }
  
	public static final RTTIManager.Terminalton<TConst_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TConst_t> {
		public Terminalton(){ super(); }
		/**
		 * Makes a new token through the lexeme-and-location constructor on each call, so no
		 * instance is reused.
		 */
		public TConst_t construct(common.StringCatter lexeme, NLocation l) { return new TConst_t(lexeme, l); }
		
  	public String getName() {
    	return "edu:umn:cs:melt:ableC:concretesyntax:Const_t";
  	}
	}
	
	public RTTIManager.Terminalton<TConst_t> getTerminalton(){
		return terminalton;
	}
	
}
