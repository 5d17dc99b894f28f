/*
 * Defines the terminal token named CharConstant_t. It can be built from a scanner match (lexeme,
 * virtual location, start and end index) or from a lexeme and a location, and it reports its name,
 * its lexer classes and one shared factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.RTTIManager;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TCharConstant_t extends Terminal {
  public TCharConstant_t(String lexeme, VirtualLocation vl, int index, int endIndex) {
    super(lexeme, vl, index, endIndex);
  }
  
  public TCharConstant_t(common.StringCatter lexeme, NLocation l) {
    super(lexeme, l);
  }
  
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t";
  }
	
  private static String[] lexerclasses = null;
  /**
   * The three class names are stored on the first call. From then on, the same array, not a copy,
   * is returned to every token of this type.
   */
  public String[] getLexerClasses() {
    if(lexerclasses == null) {
      lexerclasses = new String[] {
		"edu:umn:cs:melt:ableC:concretesyntax:AbleC",
		"silver:langutil:lsp:String_",
		"edu:umn:cs:melt:ableC:concretesyntax:StringLiteral"
		};
    }
    return lexerclasses;
  }
  
	public static final RTTIManager.Terminalton<TCharConstant_t> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TCharConstant_t> {
		public Terminalton(){ super(); }
		public TCharConstant_t construct(common.StringCatter lexeme, NLocation l) { return new TCharConstant_t(lexeme, l); }
		
  	public String getName() {
    	return "edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t";
  	}
	}
	
	public RTTIManager.Terminalton<TCharConstant_t> getTerminalton(){
		return terminalton;
	}
	
}
