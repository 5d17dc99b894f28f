/*
 * Defines the Operator_kwd terminal: a Terminal subclass built either from a raw lexeme with a
 * Copper position or through its Terminalton, reporting its qualified name and four lexer classes.
 */
package silver.compiler.definition.concrete_syntax;

import common.StringCatter;
import common.Terminal;

import edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation;

import silver.core.NLocation;

public class TOperator_kwd extends Terminal {
	public TOperator_kwd(final String lexeme, final VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}
	public TOperator_kwd(final StringCatter lexeme, final NLocation location) {
		super(lexeme, location);
	}
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:Operator_kwd";
	}

	private static String[] lexerclasses = null;

	/**
	 * Lazily builds a four-entry array in which RESERVED follows Silver, Modifier and MODIFIER,
	 * and keeps it for later calls.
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

	public static final common.RTTIManager.Terminalton<TOperator_kwd> terminalton = new Terminalton();
	public static final class Terminalton extends common.RTTIManager.Terminalton<TOperator_kwd> {
		@Override
		public TOperator_kwd construct(final StringCatter lexeme, final NLocation location) {
			// Wraps the StringCatter form of the lexeme; no index range is passed on this path.
			return new TOperator_kwd(lexeme, location);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:Operator_kwd";
		}
	}

	public common.RTTIManager.Terminalton<TOperator_kwd> getTerminalton() {
		return terminalton;
	}

}

/* vim: set noexpandtab: */
