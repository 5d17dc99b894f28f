/*
 * Token type for the AtSign_t terminal. A token is built from a lexeme plus scanner positions
 * during parsing, or from a StringCatter and an NLocation when the shared Terminalton constructs
 * one at runtime. getName and the Terminalton both report the same full terminal name.
 * getLexerClasses reports the four lexer classes that this token belongs to.
 */
package silver.compiler.extension.doc.core;

import common.RTTIManager;

public class TAtSign_t extends common.Terminal {

	public TAtSign_t(final String lexeme, final edu.alvetec.cs.melt.copper.runtime.engines.semantics.VirtualLocation vl, final int index, final int endIndex) {
		super(lexeme, vl, index, endIndex);
	}

	public TAtSign_t(final common.StringCatter lexeme, final silver.core.NLocation location) {
		super(lexeme, location);
	}

	@Override
	public String getName() { return "silver:compiler:extension:doc:core:AtSign_t"; }

	private static String[] lexerclasses = null;

	@Override
	public String[] getLexerClasses() {
		// The array is built on the first call and then shared by every AtSign_t token.
		if (null == lexerclasses) {
			lexerclasses = new String[] { "silver:compiler:definition:core:Silver", "silver:langutil:lsp:Comment", "silver:compiler:definition:core:COMMENT", "silver:langutil:lsp:Documentation" };
		}
		return lexerclasses;
	}

	public static final RTTIManager.Terminalton<TAtSign_t> terminalton = new Terminalton();

	public static final class Terminalton extends RTTIManager.Terminalton<TAtSign_t> {
		@Override
		public final TAtSign_t construct(final common.StringCatter lexeme, silver.core.NLocation location) {
			return new TAtSign_t(lexeme, location);
		}

		public final String getName() {
			return "silver:compiler:extension:doc:core:AtSign_t";
		}
	}

	@Override
	public RTTIManager.Terminalton<TAtSign_t> getTerminalton() {
		return terminalton;
	}
}
