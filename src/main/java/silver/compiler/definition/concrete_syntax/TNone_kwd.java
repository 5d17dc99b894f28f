/*
 * Defines the None_kwd terminal: instances carry a lexeme and location, name themselves with a
 * colon-separated qualified name, belong to the lexer classes Silver, Modifier and MODIFIER, and
 * share one Terminalton factory.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TNone_kwd extends Terminal {
	public TNone_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TNone_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	/**
	 * This string and Terminalton.getName spell the same name; changing one without the other
	 * would leave the terminal and its factory disagreeing.
	 */
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:None_kwd";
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

	/**
	 * Created when the class loads and, being final, never replaced.
	 */
	public static final common.RTTIManager.Terminalton<TNone_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TNone_kwd> {
		@Override
		public TNone_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TNone_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:None_kwd";
		}
	}

	public common.RTTIManager.Terminalton<TNone_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
