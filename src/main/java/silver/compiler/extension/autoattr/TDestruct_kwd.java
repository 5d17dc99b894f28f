/*
 * Defines one keyword token as a Terminal subclass, made from scanner output or from a lexeme and
 * location. The name and lexer classes are constant strings, and a single static Terminalton
 * factory creates further tokens of this kind.
 */
package silver.compiler.extension.autoattr;

import common.RTTIManager;
import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TDestruct_kwd extends Terminal {
	public TDestruct_kwd (String lexeme, VirtualLocation vl, int index, int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TDestruct_kwd (StringCatter lexeme, NLocation location) {
		super(lexeme, location);
	}

	public String getName() {
		return "silver:compiler:extension:autoattr:Destruct_kwd";
	}
	
	private static String[] lexerclasses = null;
	/**
	 * Builds the three-entry array only while the static field is still null, then hands back that
	 * cached array on every call from any instance.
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
	
	public static final RTTIManager.Terminalton<TDestruct_kwd> terminalton = new Terminalton();
	
	public static final class Terminalton extends RTTIManager.Terminalton<TDestruct_kwd> {
		@Override
		public TDestruct_kwd construct(StringCatter lexeme, NLocation location) {
			return new TDestruct_kwd(lexeme, location);
		}
		
		@Override
		public String getName() {
			return "silver:compiler:extension:autoattr:Destruct_kwd";
		}
		
		public Terminalton() {}
	}
	
	@Override
	public RTTIManager.Terminalton<TDestruct_kwd> getTerminalton() {
		return terminalton;
	}
}
