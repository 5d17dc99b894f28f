/*
 * Models one keyword token as a Terminal subclass, constructed from scanner output or from a
 * lexeme and location. Its name and lexer classes are constant strings, and a single static
 * Terminalton factory produces new tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TThreaded_kwd extends Terminal {
	public TThreaded_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TThreaded_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Threaded_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Builds the three-entry array while the static field is null and caches it, so every instance
	 * returns the same array object.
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
	
	public static final RTTIManager.Terminalton<TThreaded_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TThreaded_kwd> {
		@Override
		public TThreaded_kwd construct(StringCatter lexeme, NLocation location) {
			return new TThreaded_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Threaded_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TThreaded_kwd> getTerminalton() {
		return terminalton;
	}
}
