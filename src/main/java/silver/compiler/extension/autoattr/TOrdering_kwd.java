/*
 * Defines one keyword token as a Terminal subclass, made from scanner output or from a lexeme and
 * location. Name and lexer classes are fixed strings, and one static Terminalton factory builds
 * further tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOrdering_kwd extends Terminal {
	public TOrdering_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TOrdering_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Ordering_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Allocates the three-entry array only while the static field is null, then returns that
	 * cached array to every caller.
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
	
	public static final RTTIManager.Terminalton<TOrdering_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TOrdering_kwd> {
		@Override
		public TOrdering_kwd construct(StringCatter lexeme, NLocation location) {
			return new TOrdering_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Ordering_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TOrdering_kwd> getTerminalton() {
		return terminalton;
	}
}
