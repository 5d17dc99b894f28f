/*
 * Defines the Ignore_kwd terminal: a Terminal subclass that holds a lexeme with its location,
 * reports its qualified name and three lexer classes, and exposes a static Terminalton that builds
 * new instances from a StringCatter lexeme and an NLocation.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TIgnore_kwd extends Terminal {
	public TIgnore_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TIgnore_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:Ignore_kwd";
	}

	private static String[] lexerclasses = null;

	/**
	 * Builds the array on the first call and hands back that same array afterwards, so callers
	 * share it and a change made by one caller is seen by later ones.
	 */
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

	public static final common.RTTIManager.Terminalton<TIgnore_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TIgnore_kwd> {
		@Override
		public TIgnore_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TIgnore_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:Ignore_kwd";
		}
	}

	public common.RTTIManager.Terminalton<TIgnore_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
