/*
 * Defines the Right_kwd terminal: instances hold a lexeme and location, report a colon-separated
 * qualified name and the lexer classes Silver, Modifier and MODIFIER, and can be created through a
 * shared Terminalton.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRight_kwd extends Terminal {
	/**
	 * Creation path for a lexeme matched by the Copper runtime, with its VirtualLocation and index
	 * range passed straight to Terminal.
	 */
	public TRight_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRight_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:Right_kwd";
	}

	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		if(lexerclasses == null) {
			lexerclasses = new String[] {
"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Modifier",
"silver:compiler:definition:core:MODIFIER"
};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TRight_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TRight_kwd> {
		@Override
		public TRight_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TRight_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:Right_kwd";
		}
	}

	/**
	 * Returns the final static factory, the same object for every instance.
	 */
	public common.RTTIManager.Terminalton<TRight_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
