/*
 * Defines one keyword token as a Terminal subclass, built either from scanner output or from a
 * lexeme and location. Its name and lexer classes are fixed strings, and one static Terminalton
 * factory makes new tokens of this kind without an existing instance.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TBiequality_kwd extends Terminal {
	public TBiequality_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TBiequality_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Biequality_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Fills the three-entry array on the first call and caches it in the static field, so every
	 * instance returns the same array object.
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
	
	public static final RTTIManager.Terminalton<TBiequality_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TBiequality_kwd> {
		@Override
		public TBiequality_kwd construct(StringCatter lexeme, NLocation location) {
			return new TBiequality_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Biequality_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TBiequality_kwd> getTerminalton() {
		return terminalton;
	}
}
