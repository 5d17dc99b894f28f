/*
 * Token type for the terminal named Show_t. The first constructor builds it from the parser's
 * lexeme, virtual location and start and end indices; the second builds it from a lexeme and an
 * NLocation. getName returns the grammar name, and getLexerClasses reports the five lexer classes
 * the token belongs to, including the keyword classes. Terminalton lets runtime reflection rebuild
 * a token from its lexeme and location.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public 	class TShow_t extends Terminal {

	// Copper uses this:
	public TShow_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	// Silver uses this:
	public TShow_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
  public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t"; }
  
  /**
   * Static, so one array is shared by every instance; it stays null until the first call to
   * getLexerClasses creates it.
   */
  private static String[] lexerclasses = null;
  public String[] getLexerClasses() {
	  // Creates the array on first use only; every later call returns that same array.
	  if(lexerclasses == null) {    
		  lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Keyword", "edu:umn:cs:melt:ableC:concretesyntax:Scoped", "edu:umn:cs:melt:ableC:concretesyntax:Global" };
		}
    return lexerclasses;
  }
  
  
	/**
	 * Shared descriptor; its construct method goes through the lexeme-and-location constructor.
	 */
	public static final RTTIManager.Terminalton<TShow_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TShow_t> {
		public TShow_t construct(final StringCatter lexeme, final NLocation location) {
			return new TShow_t(lexeme, location);
		}

		public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t"; }
	}
	public RTTIManager.Terminalton<TShow_t> getTerminalton() { return terminalton; }
}
