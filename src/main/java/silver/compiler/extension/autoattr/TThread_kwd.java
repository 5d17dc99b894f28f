/*
 * Represents one keyword token as a Terminal subclass, made from scanner output or from a lexeme
 * and location. Besides the usual three lexer classes it adds a fourth, and one static Terminalton
 * factory builds further tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TThread_kwd extends Terminal {
	public TThread_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TThread_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Thread_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Creates a four-entry array on first use and stores it statically; index 3 holds the extra
	 * RESERVED class, so growing the list means raising the size too.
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
	
	public static final RTTIManager.Terminalton<TThread_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TThread_kwd> {
		@Override
		public TThread_kwd construct(StringCatter lexeme, NLocation location) {
			return new TThread_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Thread_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TThread_kwd> getTerminalton() {
		return terminalton;
	}
}
