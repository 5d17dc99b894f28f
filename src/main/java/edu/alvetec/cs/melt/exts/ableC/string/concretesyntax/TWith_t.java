/*
 * Token type for the With_t terminal, built either from the parser's lexeme, location and index
 * range or from a lexeme and an NLocation. Unlike the other two tokens it lists only three lexer
 * classes, the AbleC class and the two keyword classes, without Scoped or Global. Terminalton
 * rebuilds it from a lexeme and location during reflection.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public 	class TWith_t extends Terminal {

	// Copper uses this:
	public TWith_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	// Silver uses this:
	public TWith_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
  public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t"; }
  
  /**
   * Static and initially null; the first call to getLexerClasses fills it, and all instances share
   * the result.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
	  // Built once; later calls skip this branch and return the same three-entry array.
	  if(lexerclasses == null) {    
		  lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword" };
		}
    return lexerclasses;
  }
  
  
	/**
	 * Singleton descriptor that rebuilds this token from a lexeme and location.
	 */
	public static final RTTIManager.Terminalton<TWith_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TWith_t> {
		public TWith_t construct(final StringCatter lexeme, final NLocation location) {
			return new TWith_t(lexeme, location);
		}

		public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t"; }
	}
	public RTTIManager.Terminalton<TWith_t> getTerminalton() { return terminalton; }
}
