/*
 * Models one keyword token as a Terminal subclass, constructed from scanner output or from a
 * lexeme and location. It reports a constant name and lexer classes, and exposes one static
 * Terminalton factory that builds new tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDirection_kwd extends Terminal {
	public TDirection_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDirection_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Direction_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Creates the three-entry array on first use and stores it in the static field, so all
	 * instances share and return that one array.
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
	
	public static final RTTIManager.Terminalton<TDirection_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TDirection_kwd> {
		@Override
		public TDirection_kwd construct(StringCatter lexeme, NLocation location) {
			return new TDirection_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Direction_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TDirection_kwd> getTerminalton() {
		return terminalton;
	}
}
