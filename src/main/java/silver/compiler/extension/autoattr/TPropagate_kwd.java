/*
 * Defines one keyword token as a Terminal subclass, built from scanner output or from a lexeme and
 * location. Unlike the three-class keywords beside it, it also lists a fourth lexer class, and one
 * static Terminalton factory makes new tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPropagate_kwd extends Terminal {
	public TPropagate_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TPropagate_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Propagate_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Fills a four-entry array on the first call and caches it statically; the extra RESERVED
	 * entry at index 3 is why the size is 4, not 3.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[4];
			lexerclasses[0] = "silver:compiler:definition:core:Silver";
			lexerclasses[1] = "silver:langutil:lsp:Keyword";
			lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
			lexerclasses[3] = "silver:compiler:definition:core:RESERVED";
		}
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TPropagate_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TPropagate_kwd> {
		@Override
		public TPropagate_kwd construct(StringCatter lexeme, NLocation location) {
			return new TPropagate_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Propagate_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TPropagate_kwd> getTerminalton() {
		return terminalton;
	}
}
