/*
 * Defines one keyword token as a Terminal subclass, built from scanner output or from a lexeme and
 * location. Its name and lexer classes are fixed, and one static Terminalton factory produces
 * further tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TEquality_kwd extends Terminal {
	public TEquality_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TEquality_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Equality_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Allocates the three-entry array only when the static field is null and caches it, so later
	 * calls from any instance return the same array.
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
	
	public static final RTTIManager.Terminalton<TEquality_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TEquality_kwd> {
		@Override
		public TEquality_kwd construct(StringCatter lexeme, NLocation location) {
			return new TEquality_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Equality_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TEquality_kwd> getTerminalton() {
		return terminalton;
	}
}
