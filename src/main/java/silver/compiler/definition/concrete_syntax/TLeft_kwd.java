/*
 * Defines the Left_kwd terminal, which both the Copper-facing constructor and the Terminalton
 * factory create; it answers its qualified name and the lexer classes Silver, Modifier and
 * MODIFIER.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TLeft_kwd extends Terminal {
	/**
	 * Used with a position from the Copper runtime: the VirtualLocation plus start index and end
	 * index, all passed to Terminal unchanged.
	 */
	public TLeft_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TLeft_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:Left_kwd";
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

	public static final common.RTTIManager.Terminalton<TLeft_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TLeft_kwd> {
		@Override
		public TLeft_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TLeft_kwd(lexeme, location);
		}
		/**
		 * Must match the outer getName string, as both identify Left_kwd.
		 */
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:Left_kwd";
		}
	}

	public common.RTTIManager.Terminalton<TLeft_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
