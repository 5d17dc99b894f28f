/*
 * Defines one keyword token as a Terminal subclass, built from scanner output or from a lexeme and
 * location. It reports fixed name and lexer-class strings, and one static Terminalton factory
 * creates further tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TFunctor_kwd extends Terminal {
	public TFunctor_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TFunctor_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Functor_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Builds the three-entry array while the static field is null, then returns that cached array
	 * from every instance on later calls.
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
	
	public static final RTTIManager.Terminalton<TFunctor_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TFunctor_kwd> {
		@Override
		public TFunctor_kwd construct(StringCatter lexeme, NLocation location) {
			return new TFunctor_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Functor_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TFunctor_kwd> getTerminalton() {
		return terminalton;
	}
}
