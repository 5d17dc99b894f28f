/*
 * Represents one keyword token as a Terminal subclass, made from scanner output or from a lexeme
 * and location. Name and lexer classes are constant strings, and a single static Terminalton
 * factory builds new tokens of this kind without an instance.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TExcluding_kwd extends Terminal {
	public TExcluding_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TExcluding_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Excluding_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Fills the three-entry array on the first call and keeps it in the static field, so every
	 * instance hands back that same array.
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
	
	public static final RTTIManager.Terminalton<TExcluding_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TExcluding_kwd> {
		@Override
		public TExcluding_kwd construct(StringCatter lexeme, NLocation location) {
			return new TExcluding_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Excluding_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TExcluding_kwd> getTerminalton() {
		return terminalton;
	}
}
