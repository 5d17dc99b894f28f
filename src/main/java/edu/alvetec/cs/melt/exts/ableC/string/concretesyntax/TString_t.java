/*
 * Token type for the String_t terminal, which is the child of the type-specifier production. It
 * offers the same two ways to build a token, from the parser's lexeme, location and index range or
 * from a lexeme and an NLocation. Its five lexer classes place it among the type classes rather
 * than the keyword classes, alongside Scoped and Global. Terminalton rebuilds it during
 * reflection.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public 	class TString_t extends Terminal {

	// Copper uses this:
	public TString_t(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	
	// Silver uses this:
	public TString_t(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	
  	public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:String_t"; }
  
  	/**
  	 * One static array, shared by all instances and created on the first call.
  	 */
  	private static String[] lexerclasses = null;
  	public String[] getLexerClasses() {
	  	// Filled only while still null, so repeated calls return the identical array instance.
	  	if(lexerclasses == null) {    
		  	lexerclasses = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:AbleC", "silver:langutil:lsp:Type", "edu:umn:cs:melt:ableC:concretesyntax:Type", "edu:umn:cs:melt:ableC:concretesyntax:Scoped", "edu:umn:cs:melt:ableC:concretesyntax:Global" };
		}
    	return lexerclasses;
  	}
  
  
	/**
	 * Reflection hands lexeme and location to the lexeme-and-location constructor through this
	 * descriptor.
	 */
	public static final RTTIManager.Terminalton<TString_t> terminalton = new Terminalton();
	public static final class Terminalton extends RTTIManager.Terminalton<TString_t> {
		public TString_t construct(final StringCatter lexeme, final NLocation location) {
			return new TString_t(lexeme, location);
		}

		public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:String_t"; }
	}
	public RTTIManager.Terminalton<TString_t> getTerminalton() { return terminalton;}
}
