/*
 * Defines the Precedence_kwd terminal, a Terminal subclass supplied by two constructors and a
 * static Terminalton factory, whose lexer class list holds four names ending in RESERVED.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TPrecedence_kwd extends Terminal {
	/**
	 * Takes the lexeme as a plain String with a VirtualLocation and start and end indices from the
	 * Copper runtime, and passes them to Terminal as given.
	 */
	public TPrecedence_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TPrecedence_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:Precedence_kwd";
	}

	private static String[] lexerclasses = null;

	/**
	 * Returns the cached array after the first call, so the four names are allocated once per
	 * class rather than once per token.
	 */
	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {
"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Modifier",
"silver:compiler:definition:core:MODIFIER",
"silver:compiler:definition:core:RESERVED"
};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TPrecedence_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TPrecedence_kwd> {
		@Override
		public TPrecedence_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TPrecedence_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:Precedence_kwd";
		}
	}

	public common.RTTIManager.Terminalton<TPrecedence_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
