/*
 * Represents a Token_kwd token for the parser runtime. It can be built from a raw lexeme with a
 * VirtualLocation and two int values passed to Terminal, or from a StringCatter lexeme with an
 * NLocation. Its shared Terminalton rebuilds instances from a lexeme and location.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TToken_kwd extends Terminal { 
	public TToken_kwd(String lexeme,VirtualLocation vl, int ig, int is){super(lexeme,vl, ig, is);}
 	public TToken_kwd(StringCatter lexeme,NLocation vl){super(lexeme,vl);}
 	public String getName() { return "silver:compiler:modification:copper:Token_kwd"; } 
  	private static String[] lexerclasses = null;
	/**
	 * Built lazily on the first call and then cached statically, so callers all share one array of
	 * three fully qualified lexer-class names.
	 */
	public String[] getLexerClasses() { if (lexerclasses == null) { lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Keyword", "silver:compiler:definition:core:KEYWORD" };} return lexerclasses; }
  
  	/**
  	 * A single Terminalton serves every Token_kwd; construct always uses the
  	 * StringCatter/NLocation constructor.
  	 */
  	public static final RTTIManager.Terminalton<TToken_kwd> terminalton = new TToken_kwd.Terminalton();
 	public RTTIManager.Terminalton<TToken_kwd> getTerminalton() { return terminalton; }
  	public static final class Terminalton extends RTTIManager.Terminalton<TToken_kwd>  {
    	@Override
    	public TToken_kwd construct(StringCatter lexeme, NLocation location) { return new TToken_kwd(lexeme, location); }
 		public String getName() {
      		return "silver:compiler:modification:copper:Token_kwd";
    	}
  	}

}
