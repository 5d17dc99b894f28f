/*
 * Defines the Named_kwd terminal, giving it a fixed qualified name, a lazily built list of three
 * lexer classes, and a static Terminalton that constructs it from a StringCatter and an NLocation
 * instead of a Copper location.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNamed_kwd extends Terminal {
	public TNamed_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TNamed_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:Named_kwd";
	}

	private static String[] lexerclasses = null;

	public String[] getLexerClasses() {
		// The null check makes the array a one-time build: the first call allocates it, later
		// calls go straight to the return.
		if(lexerclasses == null) {
			lexerclasses = new String[] {
"silver:compiler:definition:core:Silver",
"silver:langutil:lsp:Modifier",
"silver:compiler:definition:core:MODIFIER"
};
		}
		return lexerclasses;
	}

	public static final common.RTTIManager.Terminalton<TNamed_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TNamed_kwd> {
		@Override
		public TNamed_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TNamed_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:Named_kwd";
		}
	}

	/**
	 * Returns the static factory, so code holding any instance reaches the same Terminalton.
	 */
	public common.RTTIManager.Terminalton<TNamed_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
