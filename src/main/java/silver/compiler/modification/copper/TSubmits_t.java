/*
 * Represents a Submits_t token for the parser runtime. It can be built from a raw lexeme with a
 * VirtualLocation and two int values handed straight to Terminal, or from a StringCatter lexeme
 * with an NLocation. Its single shared Terminalton lets runtime code rebuild instances from a
 * lexeme and location.
 */
package silver.compiler.modification.copper;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TSubmits_t extends Terminal { 
	public TSubmits_t(String lexeme,VirtualLocation vl, int ig, int is){super(lexeme,vl, ig, is);}
 	public TSubmits_t(StringCatter lexeme,NLocation vl){super(lexeme,vl);}
 	public String getName() { return "silver:compiler:modification:copper:Submits_t"; } 
  	private static String[] lexerclasses = null;
	/**
	 * The array is built on the first call and cached in the static field, so every later call
	 * returns the same array instance with the same three fully qualified lexer-class names.
	 */
	public String[] getLexerClasses() { if (lexerclasses == null) { lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Modifier", "silver:compiler:definition:core:MODIFIER" };} return lexerclasses; }
  
  	/**
  	 * One Terminalton is shared by all Submits_t tokens; its construct goes through the
  	 * StringCatter/NLocation constructor.
  	 */
  	public static final RTTIManager.Terminalton<TSubmits_t> terminalton = new TSubmits_t.Terminalton();
 	public RTTIManager.Terminalton<TSubmits_t> getTerminalton() { return terminalton; }
  	public static final class Terminalton extends RTTIManager.Terminalton<TSubmits_t>  {
    	@Override
    	public TSubmits_t construct(StringCatter lexeme, NLocation location) { return new TSubmits_t(lexeme, location); }
 		public String getName() {
      		return "silver:compiler:modification:copper:Submits_t";
    	}
  	}

}
