/*
 * Defines the RepeatProb_kwd terminal as a Terminal subclass that names itself, lists three lexer
 * classes, and pairs with a static Terminalton, so instances can be made from a StringCatter and
 * an NLocation as well as from a raw lexeme and Copper position.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TRepeatProb_kwd extends Terminal {
	public TRepeatProb_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TRepeatProb_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:RepeatProb_kwd";
	}

	/**
	 * Null until getLexerClasses first runs; after that it holds Silver, Modifier and MODIFIER for
	 * every instance.
	 */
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

	public static final common.RTTIManager.Terminalton<TRepeatProb_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TRepeatProb_kwd> {
		/**
		 * Returns a fresh terminal on each call; nothing is cached.
		 */
		@Override
		public TRepeatProb_kwd construct(final StringCatter lexeme, final NLocation location) {
			return new TRepeatProb_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:RepeatProb_kwd";
		}
	}

	public common.RTTIManager.Terminalton<TRepeatProb_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
