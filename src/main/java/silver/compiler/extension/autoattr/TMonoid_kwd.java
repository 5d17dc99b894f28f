/*
 * Models one keyword token as a Terminal subclass, constructed from scanner output or from a
 * lexeme and location. Its name and lexer classes are constants, and a single static Terminalton
 * factory produces new tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TMonoid_kwd extends Terminal {
	public TMonoid_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TMonoid_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Monoid_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Creates the three-entry array on first use and caches it statically, so each instance
	 * returns the same shared array.
	 */
	public String[] getLexerClasses() {
		if (lexerclasses == null) {
			lexerclasses = new String[3];
			lexerclasses[0] = "silver:compiler:definition:core:Silver";
			lexerclasses[1] = "silver:langutil:lsp:Keyword";
			lexerclasses[2] = "silver:compiler:definition:core:KEYWORD";
		}
		return lexerclasses;
	}
	
	public static final RTTIManager.Terminalton<TMonoid_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TMonoid_kwd> {
		@Override
		public TMonoid_kwd construct(StringCatter lexeme, NLocation location) {
			return new TMonoid_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Monoid_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TMonoid_kwd> getTerminalton() {
		return terminalton;
	}
}
